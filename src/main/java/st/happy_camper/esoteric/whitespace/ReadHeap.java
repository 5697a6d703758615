/*
 * A Whitespace command that replaces an address on the stack with the heap value stored there.
 */
package st.happy_camper.esoteric.whitespace;

public class ReadHeap implements WhitespaceCommand {
    private static final long serialVersionUID = 6701961680042314950L;

    public void execute(Whitespace whitespace) {
        whitespace.readHeap();
    }
}
