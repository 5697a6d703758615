/*
 * A Whitespace command that ends the program by stopping the interpreter's loop.
 */
package st.happy_camper.esoteric.whitespace;

public class Exit implements WhitespaceCommand {
    private static final long serialVersionUID = -4852391757098030091L;

    public void execute(Whitespace whitespace) {
        whitespace.exit();
    }
}
