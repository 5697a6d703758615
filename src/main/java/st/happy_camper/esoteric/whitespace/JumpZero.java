/*
 * A Whitespace command that pops the top value and jumps to the label if it is zero.
 */
package st.happy_camper.esoteric.whitespace;

public class JumpZero implements WhitespaceCommand {
    private static final long serialVersionUID = 3692607866902409067L;

    public final String label;

    public JumpZero(String label) {
        this.label = label;
    }

    public void execute(Whitespace whitespace) {
        whitespace.jumpZero(label);
    }
}
