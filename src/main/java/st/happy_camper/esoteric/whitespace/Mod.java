package st.happy_camper.esoteric.whitespace;

/**
 * Pushes the value beneath the top modulo the top value, with the sign of the former.
 */
public class Mod implements WhitespaceCommand {
    private static final long serialVersionUID = -805617707530043187L;

    public void execute(Whitespace whitespace) {
        whitespace.mod();
    }
}
