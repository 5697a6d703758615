/*
 * A Whitespace command that returns to just after the most recent call.
 */
package st.happy_camper.esoteric.whitespace;

public class ReturnCall implements WhitespaceCommand {
    private static final long serialVersionUID = -3758089509486002741L;

    public void execute(Whitespace whitespace) {
        whitespace.returnCall();
    }
}
