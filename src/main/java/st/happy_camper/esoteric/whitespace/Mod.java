package st.happy_camper.esoteric.whitespace;

/**
 * Pushes the top value modulo the one beneath it. The result's sign follows the top.
 */
public class Mod implements WhitespaceCommand {
    private static final long serialVersionUID = -805617707530043187L;

    public void execute(Whitespace whitespace) {
        whitespace.mod();
    }
}
