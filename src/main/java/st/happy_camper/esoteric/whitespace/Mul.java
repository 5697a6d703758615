/*
 * A Whitespace command that replaces the top two values with their product.
 */
package st.happy_camper.esoteric.whitespace;

public class Mul implements WhitespaceCommand {
    private static final long serialVersionUID = -7428849843151601910L;

    public void execute(Whitespace whitespace) {
        whitespace.mul();
    }
}
