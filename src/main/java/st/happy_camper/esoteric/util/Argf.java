/*
 * Collects program source into one string, either from each named file in argument order or from
 * standard input when there are no arguments.
 */
package st.happy_camper.esoteric.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class Argf {
    private Argf() { }

    public static String read(String ... args) throws IOException {
        StringBuilder src = new StringBuilder();
        if (args != null && args.length > 0) {
            for (String file : args) {
                read(src, new FileReader(file));
            }
        } else {
            read(src, new InputStreamReader(System.in));
        }
        return src.toString();
    }

    private static void read(StringBuilder src, Reader reader) throws IOException {
        BufferedReader bufferedReader = null;
        try  {
            bufferedReader = new BufferedReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                 // Each line is followed by a line feed, so CRLF endings become LF and a last line
                 // without an ending gains one.
                 src.append(line).append("\n");
            }
        } finally {
            if (bufferedReader != null) {
                // Closing the buffered reader also closes the wrapped file or standard input
                // stream.
                bufferedReader.close();
                bufferedReader = null;
            }
        }
    }
}
