/*
 * Redirects System.out into an in-memory buffer before each test and puts back the streams saved
 * at construction afterwards; input replaces System.in with the given text, and output returns
 * everything printed so far.
 */
package st.happy_camper.esoteric;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Captures System.out and lets a test set System.in, restoring both afterwards.
 */
public abstract class ConsoleTestCase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Captured when JUnit builds the test instance, before captureOutput swaps System.out.
     */
    private final PrintStream out = System.out;
    private final InputStream in = System.in;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    @Before
    public void captureOutput() {
        System.setOut(new PrintStream(buffer, true));
    }

    @After
    public void restoreConsole() {
        System.setOut(out);
        System.setIn(in);
    }

    protected static void input(String text) {
        System.setIn(new ByteArrayInputStream(text.getBytes()));
    }

    protected String output() {
        // Flushes System.out so nothing printed through it is still pending when buffer is read.
        System.out.flush();
        return buffer.toString();
    }
}
