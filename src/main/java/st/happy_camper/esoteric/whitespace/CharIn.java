/*
 * A Whitespace command that reads one character into the heap at the popped address.
 */
package st.happy_camper.esoteric.whitespace;

public class CharIn implements WhitespaceCommand {
    private static final long serialVersionUID = 1308852352947567796L;

    public void execute(Whitespace whitespace) {
        whitespace.charIn();
    }
}
