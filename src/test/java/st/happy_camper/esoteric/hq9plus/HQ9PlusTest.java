/*
 * Checks that HQ9Plus.main reads a program from standard input, runs H, Q, 9 and + and ignores
 * other characters, and that a processor map given to the constructor overrides a built-in
 * command.
 */
package st.happy_camper.esoteric.hq9plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

import st.happy_camper.esoteric.ConsoleTestCase;

public class HQ9PlusTest extends ConsoleTestCase {
    @Test
    public void mainRunsEachCommandAndIgnoresTheRest() throws Exception {
        input("HQ9+x\n");
        HQ9Plus.main();
        String out = output();
        // Q prints the program text itself, so HQ9+x follows the greeting.
        assertTrue(out, out.startsWith("Hello World!\nHQ9+x\n"
                + "99 bottles of beer on the wall, 99 bottles of beer.\n"
                + "Take one down and pass it around, 98 bottles of beer on the wall.\n\n"));
        assertTrue(out, out.endsWith("\n\nNo more bottles of beer on the wall, no more bottles of beer.\n"
                + "Go to the store and buy some more, 99 bottles of beer on the wall.\n"));
    }

    @Test
    public void callersProcessorReplacesBuiltIn() {
        HQ9Plus.CommandProcessor hi = () -> System.out.print("hi");
        // Only the two H calls print, since + adds nothing to the output.
        new HQ9Plus("HH+", Collections.singletonMap('H', hi)).run();
        assertEquals("hihi", output());
    }
}
