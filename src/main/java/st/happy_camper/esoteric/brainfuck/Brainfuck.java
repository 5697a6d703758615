/*
 * Interprets a Brainfuck program held as a string, and main reads the source from files or
 * standard input via Argf. run walks the source one character at a time and calls the command
 * object mapped to that character, skipping characters with no entry. The commands are inner
 * classes that share the tape, the cell pointer and the source position. The bracket commands move
 * that position so that run's own increment lands on the right character.
 */
package st.happy_camper.esoteric.brainfuck;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import st.happy_camper.esoteric.util.Argf;

public class Brainfuck {
    private final Map<Character, CommandProcessor> processors = new HashMap<Character, CommandProcessor>();
    private final String src;
    /**
     * Cells are plain ints with no wrap at 255, so incrementing a cell holding 255 yields 256.
     */
    private List<Integer> tape;
    private int pointer;
    private int current;

    public Brainfuck(String src) {
        processors.put('>', new PointerToRightProcessor());
        processors.put('<', new PointerToLeftProcessor());
        processors.put('+', new IncrementProcessor());
        processors.put('-', new DecrementProcessor());
        processors.put('.', new WriteProcessor());
        processors.put(',', new ReadProcessor());
        processors.put('[', new ForwardProcessor());
        processors.put(']', new BackProcessor());
        this.src = src;
    }

    /**
     * Each call starts from a single zero cell, with pointer and position both at zero.
     */
    public synchronized void run() {
        tape = new ArrayList<Integer>();
        tape.add(0);
        pointer = 0;
        current = 0;
        while (current < src.length()) {
            char c = src.charAt(current);
            CommandProcessor processor = processors.get(Character.valueOf(c));
            if (processor != null) {
                processor.process();
            }
            current++;
        }
    }

    public static void main(String ... args) throws IOException {
        new Brainfuck(Argf.read(args)).run();
    }

    private interface CommandProcessor {
        void process();
    }

    private class PointerToRightProcessor implements CommandProcessor {
        public void process() {
            pointer++;
            // Appends zero cells until the pointer indexes an existing cell, so the tape grows one
            // cell at a time.
            while (tape.size() <= pointer) {
                tape.add(0);
            }
        }
    }

    private class PointerToLeftProcessor implements CommandProcessor {
        public void process() {
            pointer--;
            // There are no cells left of the first one, so moving there throws.
            if (pointer < 0) {
                throw new IndexOutOfBoundsException();
            }
        }
    }

    private class IncrementProcessor implements CommandProcessor {
        public void process() {
            tape.set(pointer, tape.get(pointer) + 1);
        }
    }

    private class DecrementProcessor implements CommandProcessor {
        public void process() {
            tape.set(pointer, tape.get(pointer) - 1);
        }
    }

    private class WriteProcessor implements CommandProcessor {
        public void process() {
            // Only the cell's low 16 bits choose the printed character.
            System.out.print((char) tape.get(pointer).intValue());
        }
    }

    private class ReadProcessor implements CommandProcessor {
        public void process() {
            try {
                // Stores the next byte, or -1 at end of input; an IOException leaves the cell
                // unchanged.
                tape.set(pointer, System.in.read());
            } catch (IOException e) { }
        }
    }

    private class ForwardProcessor implements CommandProcessor {
        public void process() {
            // On a zero cell, scans forward counting nested brackets, ends one past the matching
            // ']' and then steps back onto it. For "[+]" at 0 the scan stops at 3 and current
            // becomes 2, so run's increment moves past the ']'. An unmatched '[' makes charAt
            // throw StringIndexOutOfBoundsException.
            if (tape.get(pointer) == 0) {
                current++;
                int brackets = 1;
                while (brackets > 0) {
                    char c = src.charAt(current);
                    if (c == '[') {
                        brackets++;
                    } else if (c == ']') {
                        brackets--;
                    }
                    current++;
                }
                current--;
            }
        }
    }

    private class BackProcessor implements CommandProcessor {
        public void process() {
            // On a nonzero cell, scans backward and leaves current on the matching '[', so run
            // resumes inside the loop body. For "[-]" at 2 the scan stops at -1, current becomes
            // 0, and run continues at the '-'.
            if (tape.get(pointer) != 0) {
                current--;
                int brackets = 1;
                while (brackets > 0) {
                    char c = src.charAt(current);
                    if (c == '[') {
                        brackets--;
                    } else if (c == ']') {
                        brackets++;
                    }
                    current--;
                }
                current++;
            }
        }
    }
}
