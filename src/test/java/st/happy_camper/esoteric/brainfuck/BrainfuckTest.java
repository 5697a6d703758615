/*
 * Exercises the Brainfuck interpreter through its file-reading main and through run on source
 * strings, checking printed text, input handling, loop skipping and a pointer moved below cell
 * zero.
 */
package st.happy_camper.esoteric.brainfuck;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import st.happy_camper.esoteric.ConsoleTestCase;

public class BrainfuckTest extends ConsoleTestCase {
    @Test
    public void mainRunsHelloWorldFromFile() throws Exception {
        File src = folder.newFile("hello.bf");
        Files.writeString(src.toPath(), "++++++++[>++++[>++>+++>+++>+<<<<-]>+>+>->>+[<]<-]"
                + ">>.>---.+++++++..+++.>>.<-.<.+++.------.--------.>>+.>++.");
        Brainfuck.main(src.getPath());
        assertEquals("Hello World!\n", output());
    }

    @Test(timeout = 5000)
    public void readsStandardInputAndMinusOneAtItsEnd() {
        input("ab");
        // Each read is followed by +, so the -1 read at end of input turns into zero and ends the
        // loop; the timeout stops a loop that never ends.
        new Brainfuck(",+[-.,+]").run();
        assertEquals("ab", output());
    }

    @Test
    public void skipsLoopOnZeroCellWithNestedBrackets() {
        // The first cell starts at zero, so the whole bracketed part, nested loop included, is
        // skipped and only the 65 increments print A.
        new Brainfuck("[.[-].]" + "+".repeat(65) + ".").run();
        assertEquals("A", output());
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void movingLeftOfCellZeroThrows() {
        new Brainfuck("><<").run();
    }
}
