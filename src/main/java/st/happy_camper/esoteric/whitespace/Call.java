/*
 * A Whitespace command that calls the subroutine at the named label, to be resumed by a later
 * return.
 */
package st.happy_camper.esoteric.whitespace;

public class Call implements WhitespaceCommand {
    private static final long serialVersionUID = -2499456997335154279L;

    public final String label;

    public Call(String label) {
        this.label = label;
    }

    public void execute(Whitespace whitespace) {
        whitespace.call(label);
    }
}
