/*
 * A Whitespace command that pops the top value and jumps to the label if it is negative.
 */
package st.happy_camper.esoteric.whitespace;

public class JumpNegative implements WhitespaceCommand {
    private static final long serialVersionUID = -8511462495109211969L;

    public final String label;

    public JumpNegative(String label) {
        this.label = label;
    }

    public void execute(Whitespace whitespace) {
        whitespace.jumpNegative(label);
    }
}
