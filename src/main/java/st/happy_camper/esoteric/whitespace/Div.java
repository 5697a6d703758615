package st.happy_camper.esoteric.whitespace;

/**
 * Divides the value beneath the top by the top value. A zero divisor throws.
 */
public class Div implements WhitespaceCommand {
    private static final long serialVersionUID = 2443503591455026463L;

    public void execute(Whitespace whitespace) {
        whitespace.div();
    }
}
