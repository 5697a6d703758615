/*
 * A Whitespace command that pushes a second copy of the top value.
 */
package st.happy_camper.esoteric.whitespace;

public class Dup implements WhitespaceCommand {
    private static final long serialVersionUID = -8141640729215587366L;

    public void execute(Whitespace whitespace) {
        whitespace.dup();
    }
}
