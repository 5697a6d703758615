package st.happy_camper.esoteric.whitespace;

/**
 * Pushes the value beneath the top minus the top value.
 */
public class Sub implements WhitespaceCommand {
    private static final long serialVersionUID = 2906351786950807936L;

    public void execute(Whitespace whitespace) {
        whitespace.sub();
    }
}
