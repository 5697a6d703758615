/*
 * One Whitespace instruction, run against the interpreter, and serializable so that programs can
 * be loaded from a file.
 */
package st.happy_camper.esoteric.whitespace;

import java.io.Serializable;

public interface WhitespaceCommand extends Serializable {
    void execute(Whitespace whitespace);
}
