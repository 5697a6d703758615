/*
 * Checks that Argf.read joins the named files in argument order, turns CRLF and CR endings into
 * LF, and adds a final newline where the last line lacks one.
 */
package st.happy_camper.esoteric.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArgfTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void joinsFilesInOrderEndingEveryLineWithNewline() throws Exception {
        File first = folder.newFile("first");
        File second = folder.newFile("second");
        Files.writeString(first.toPath(), "a\r\nb\r");
        Files.writeString(second.toPath(), "c");
        assertEquals("a\nb\nc\n", Argf.read(first.getPath(), second.getPath()));
    }
}
