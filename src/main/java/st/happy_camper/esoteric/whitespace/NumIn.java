/*
 * A Whitespace command that reads a decimal number into the heap at the popped address.
 */
package st.happy_camper.esoteric.whitespace;

public class NumIn implements WhitespaceCommand {
    private static final long serialVersionUID = 7174890548249455911L;

    public void execute(Whitespace whitespace) {
        whitespace.numIn();
    }
}
