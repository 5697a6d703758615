/*
 * Turns Whitespace source text into a list of command objects, and from the command line writes
 * that list to a file with Java serialization. The constructor keeps only spaces, tabs and
 * newlines. compile then tests the command patterns in a fixed order against the front of the
 * remaining text. Each time one matches, it cuts that prefix off and appends the matching command
 * object. Numeric parameters become Integer values, label parameters stay as raw whitespace
 * strings, and text that no pattern matches ends compilation with IllegalArgumentException.
 */
package st.happy_camper.esoteric.whitespace;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Whitespace compiler.
 */
public class WhitespaceCompiler {
	/** Parameter of a numeric value. */
	private static final String NUMBER_PARAM = "([ \t]{2,})\n";
	/** Parameter of a label. */
	private static final String LABEL_PARAM = "([ \t]+)\n";
	// Command patterns
	private static final Pattern PUSH = Pattern.compile("^  " + NUMBER_PARAM);
	/**
	 * Every pattern is anchored with ^, so a match is only found at the very start of the
	 * remaining text.
	 */
	private static final Pattern DUP = Pattern.compile("^ \n ");
	private static final Pattern COPY = Pattern.compile("^ \t " + NUMBER_PARAM);
	private static final Pattern SWAP = Pattern.compile("^ \n\t");
	private static final Pattern DISCARD = Pattern.compile("^ \n\n");
	private static final Pattern SLIDE = Pattern.compile("^ \t\n" + NUMBER_PARAM);
	private static final Pattern ADD = Pattern.compile("^\t   ");
	private static final Pattern SUB = Pattern.compile("^\t  \t");
	private static final Pattern MUL = Pattern.compile("^\t  \n");
	private static final Pattern DIV = Pattern.compile("^\t \t ");
	private static final Pattern MOD = Pattern.compile("^\t \t\t");
	private static final Pattern WRITE_HEAP = Pattern.compile("^\t\t ");
	private static final Pattern READ_HEAP = Pattern.compile("^\t\t\t");
	private static final Pattern LABEL = Pattern.compile("^\n  " + LABEL_PARAM);
	private static final Pattern CALL = Pattern.compile("^\n \t" + LABEL_PARAM);
	private static final Pattern JUMP = Pattern.compile("^\n \n" + LABEL_PARAM);
	private static final Pattern JUMP_ZERO = Pattern.compile("^\n\t " + LABEL_PARAM);
	private static final Pattern JUMP_NEGATIVE = Pattern.compile("^\n\t\t" + LABEL_PARAM);
	private static final Pattern RETURN = Pattern.compile("^\n\t\n");
	private static final Pattern EXIT = Pattern.compile("^\n\n\n");
	private static final Pattern CHAR_OUT = Pattern.compile("^\t\n  ");
	private static final Pattern NUM_OUT = Pattern.compile("^\t\n \t");
	private static final Pattern CHAR_IN = Pattern.compile("^\t\n\t ");
	private static final Pattern NUM_IN = Pattern.compile("^\t\n\t\t");
	
	/** Source code. */
	private final String src;
	
	/** Instantiates a new Whitespace compiler. */
	public WhitespaceCompiler(String src) {
		// Line endings are normalized before other characters are stripped; otherwise a lone "\r"
		// would simply be deleted instead of acting as a line feed.
		this.src = src
			.replaceAll("\r\n|\r", "\n")
			.replaceAll("[^ \t\n]", "");
	}
	
	/**
	 * Compiles the source code to command array.
	 * 
	 * @return the command array compiled from the source code.
	 */
	public List<WhitespaceCommand> compile() {
		List<WhitespaceCommand> commands = new ArrayList<WhitespaceCommand>();
		
		// A mutable copy is consumed from the front, so the field stays intact and compile can be
		// called again on the same instance.
		StringBuilder src = new StringBuilder(this.src);
		// Each successful match deletes at least one character, so the loop ends; an empty or
		// whitespace-free source yields an empty list.
		while (src.length() > 0) {
			Matcher matcher;
			// The first pattern that matches wins, so the order of these tests decides which
			// command a prefix becomes.
			if ((matcher = matches(src, PUSH)) != null) {
				// For example, the source "   \t\n" matches PUSH with parameter " \t\n", whose
				// group " \t" converts to 1.
				commands.add(new Push(toInteger(matcher.group(1))));
			} else if ((matcher = matches(src, DUP)) != null) {
				commands.add(new Dup());
			} else if ((matcher = matches(src, COPY)) != null) {
				commands.add(new Copy(toInteger(matcher.group(1))));
			} else if ((matcher = matches(src, SWAP)) != null) {
				commands.add(new Swap());
			} else if ((matcher = matches(src, DISCARD)) != null) {
				commands.add(new Discard());
			} else if ((matcher = matches(src, SLIDE)) != null) {
				commands.add(new Slide(toInteger(matcher.group(1))));
			} else if ((matcher = matches(src, ADD)) != null) {
				commands.add(new Add());
			} else if ((matcher = matches(src, SUB)) != null) {
				commands.add(new Sub());
			} else if ((matcher = matches(src, MUL)) != null) {
				commands.add(new Mul());
			} else if ((matcher = matches(src, DIV)) != null) {
				commands.add(new Div());
			} else if ((matcher = matches(src, MOD)) != null) {
				commands.add(new Mod());
			} else if ((matcher = matches(src, WRITE_HEAP)) != null) {
				commands.add(new WriteHeap());
			} else if ((matcher = matches(src, READ_HEAP)) != null) {
				commands.add(new ReadHeap());
			} else if ((matcher = matches(src, LABEL)) != null) {
				// Labels keep their exact space/tab string, so two labels are the same only when
				// their strings are identical.
				commands.add(new Label(matcher.group(1)));
			} else if ((matcher = matches(src, CALL)) != null) {
				commands.add(new Call(matcher.group(1)));
			} else if ((matcher = matches(src, JUMP)) != null) {
				commands.add(new Jump(matcher.group(1)));
			} else if ((matcher = matches(src, JUMP_ZERO)) != null) {
				commands.add(new JumpZero(matcher.group(1)));
			} else if ((matcher = matches(src, JUMP_NEGATIVE)) != null) {
				commands.add(new JumpNegative(matcher.group(1)));
			} else if ((matcher = matches(src, RETURN)) != null) {
				commands.add(new ReturnCall());
			} else if ((matcher = matches(src, EXIT)) != null) {
				commands.add(new Exit());
			} else if ((matcher = matches(src, CHAR_OUT)) != null) {
				commands.add(new CharOut());
			} else if ((matcher = matches(src, NUM_OUT)) != null) {
				commands.add(new NumOut());
			} else if ((matcher = matches(src, CHAR_IN)) != null) {
				commands.add(new CharIn());
			} else if ((matcher = matches(src, NUM_IN)) != null) {
				commands.add(new NumIn());
			} else {
				// This is reached, for example, when the text ends with a truncated command such
				// as a number that has no terminating newline.
				throw new IllegalArgumentException();
			}
		}
		
		return commands;
	}
	
	/**
	 * Compiles the source code to command array.
	 * 
	 * @param src  source code.
	 * @return the command array compiled from the source code.
	 */
	public static List<WhitespaceCommand> compile(String src) {
		return new WhitespaceCompiler(src).compile();
	}
	
	/**
	 * Main function to compile Whitespace source code to command object file.
	 * 
	 * @param args  source file path and optional output file path.
	 */
	public static void main(String... args) throws IOException {
		if (args.length > 0) {
			// read source file
			String srcfile = args[0];
			StringBuilder src = new StringBuilder();
			BufferedReader reader = null;
			try {
				reader = new BufferedReader(new FileReader(srcfile));
				String line;
				while ((line = reader.readLine()) != null) {
					// readLine drops line terminators, so a newline is re-added after every line,
					// including a last line that had none.
					src.append(line);
					src.append("\n");
				}
			} finally {
				if (reader != null) {
					reader.close();
					reader = null;
				}
			}
			
			List<WhitespaceCommand> commands = compile(src.toString());
			
			// write to command object file
			ObjectOutputStream out = null;
			try {
				if (args.length > 1) {
					out = new ObjectOutputStream(new FileOutputStream(args[1]));
				} else {
					// Only a trailing ".ws" is removed, so "prog.ws" gives "prog.wsc" but
					// "prog.txt" gives "prog.txt.wsc".
					out = new ObjectOutputStream(new FileOutputStream(srcfile.replaceAll("\\.ws$","") + ".wsc"));
				}
				// The whole list is written as a single object, so a reader must read back one
				// List.
				out.writeObject(commands);
			} finally {
				if (out != null) {
					out.close();
					out = null;
				}
			}
		} else {
			System.out.println("Usage: java st.happy_camper.esoteric.whitespace.WhitespaceCompiler filename.ws [filename.wsc]");
		}
	}
	
	/**
	 * Matches to a command pattern.
	 * 
	 * @param src  source code.
	 * @param pattern  pattern of a Whitespace command.
	 * @return matcher if matched, otherwise null.
	 */
	private Matcher matches(StringBuilder src, Pattern pattern) {
		// find() on a ^-anchored pattern only succeeds at offset 0, so nothing in the middle of
		// the text can match.
		Matcher matcher = pattern.matcher(src.toString());
		if (matcher.find()) {
			// group() is the entire match, including the parameter's terminating newline, so the
			// whole command is consumed.
			src.delete(0, matcher.group().length());
			return matcher;
		} else {
			return null;
		}
	}
	
	/**
	 * Converts a numeric parameter to an integer.
	 * 
	 * @param num  numeric parameter.
	 * @return an integer converted from the numeric parameter.
	 */
	private Integer toInteger(String num) {
		// The first character is the sign (space positive, tab negative) and the rest is binary
		// with space as 0 and tab as 1. For example, " \t \t" becomes "101", which is 5, and
		// "\t\t" becomes "-1". Values outside int range make Integer.valueOf throw
		// NumberFormatException.
		return Integer.valueOf(
			(num.charAt(0) == ' ' ? "" : "-") +
			num.substring(1).replaceAll(" ", "0").replaceAll("\t", "1"), 2);
	}
}
