/*
 * A Whitespace command that moves execution unconditionally to the named label.
 */
package st.happy_camper.esoteric.whitespace;

public class Jump implements WhitespaceCommand {
    private static final long serialVersionUID = -3169359847876567093L;

    public final String label;

    public Jump(String label) {
        this.label = label;
    }

    public void execute(Whitespace whitespace) {
        whitespace.jump(label);
    }
}
