/*
 * Runs Whitespace programs written as S, T and L letters: source turns them into real whitespace,
 * WhitespaceCompiler.compile builds the program object, and Whitespace runs it. The tests cover
 * the main entry points of both the compiler and the interpreter, with their output files and
 * usage text, as well as number and character input and output, the order of arithmetic operands,
 * the rejection of unknown commands, a program with no exit, and the refusal of a serialized file
 * that holds another class.
 */
package st.happy_camper.esoteric.whitespace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.nio.file.Files;

import org.junit.Test;

import st.happy_camper.esoteric.ConsoleTestCase;

public class WhitespaceTest extends ConsoleTestCase {
    /** Writes S, T and L as space, tab and newline; other spaces only group the commands. */
    private static String source(String letters) {
        // Grouping spaces are removed before S becomes a space, so they never reach the compiled
        // source.
        return letters.replace(" ", "").replace('S', ' ').replace('T', '\t').replace('L', '\n');
    }

    private static void run(String letters) throws Exception {
        new Whitespace(WhitespaceCompiler.compile(source(letters))).run();
    }

    @Test
    public void compilerMainWritesBesideSourceOrToGivenPath() throws Exception {
        File src = folder.newFile("prog.ws");
        Files.writeString(src.toPath(), source("SSSTL TLST LLL"));
        File given = new File(folder.getRoot(), "out.bin");
        // Without a second argument, the output is written next to the source with the extension
        // .wsc, so prog.ws becomes prog.wsc.
        WhitespaceCompiler.main(src.getPath());
        WhitespaceCompiler.main(src.getPath(), given.getPath());
        assertTrue(new File(folder.getRoot(), "prog.wsc").isFile());
        assertTrue(given.isFile());
        // With no arguments, main prints its usage text instead of compiling.
        WhitespaceCompiler.main();
        assertTrue(output().startsWith("Usage:"));
    }

    @Test
    public void compilerReadsNegativeNumbersAndRejectsUnknownCommands() throws Exception {
        // After the push command SS, the first T marks the number negative and TST is binary 101,
        // so -5 is printed.
        run("SSTTSTL TLST LLL");
        assertEquals("-5", output());
        try {
            WhitespaceCompiler.compile(source("LLT"));
            fail();
        } catch (IllegalArgumentException expected) { }
    }

    @Test
    public void mainRunsCompiledFileWithHeapCallAndLoop() throws Exception {
        File src = folder.newFile("count.ws");
        // heap[0] = 3; loop: while heap[0] != 0, call a routine printing it, then decrement.
        Files.writeString(src.toPath(), source("SSSSL SSSTTL TTS LSSSL SSSSL TTT SLS LTSTL LSTTTL"
                + " SSSSL SSSSL TTT SSSTL TSST TTS LSLSL LSSTL LLL LSSTTL TLST LTL"));
        // The compiled file has to be count.wsc for the next line to find it.
        WhitespaceCompiler.main(src.getPath());
        Whitespace.main(new File(folder.getRoot(), "count.wsc").getPath());
        assertEquals("321", output());
        // The buffer is not cleared between calls, so the usage text follows 321, which is why the
        // check uses endsWith.
        Whitespace.main();
        assertTrue(output().endsWith("Usage: java st.happy_camper.esoteric.whitespace.Whitespace filename.wsc\n"));
    }

    @Test
    public void arithmeticTakesLeftOperandFirstAndNumbersAreReadInARow() throws Exception {
        input("3\n4\n");
        // Jumps over "push 9, numOut" to label S; prints 10-3, 10/2 and 7%3; reads 3 and 4 and
        // prints their sum.
        run("LSLSL SSSTSSTL TLST LSSSL"
                + " SSSTSTSL SSSTTL TSST TLST SSSTSTSL SSSTSL TSTS TLST SSSTTTL SSSTTL TSTT TLST"
                + " SSSSL TLTT SSSTL TLTT SSSSL TTT SSSTL TTT TSSS TLST LLL");
        assertEquals("7517", output());
    }

    @Test
    public void readsCharacterFromStandardInput() throws Exception {
        input("A");
        run("SSSSL TLTS SSSSL TTT TLSS LLL");
        assertEquals("A", output());
    }

    @Test(expected = IllegalStateException.class)
    public void programWithoutExitThrows() throws Exception {
        // Pushes 1 but never reaches an end command.
        run("SSSTL");
    }

    @Test(expected = InvalidClassException.class)
    public void mainRefusesFileHoldingOtherClass() throws Exception {
        File file = folder.newFile("bad.wsc");
        // Writes a serialized Integer in place of a compiled program, which main is expected to
        // reject with InvalidClassException.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(Integer.valueOf(1));
        }
        Whitespace.main(file.getPath());
    }
}
