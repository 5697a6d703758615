/*
 * Marks a jump target and does nothing when run, because the interpreter indexes its position when
 * it is built.
 */
package st.happy_camper.esoteric.whitespace;

public class Label implements WhitespaceCommand {
    private static final long serialVersionUID = 1406067669119420260L;

    public final String label;

    public Label(String label) {
        this.label = label;
    }

    public void execute(Whitespace whitespace) {
        // nop
    }
}
