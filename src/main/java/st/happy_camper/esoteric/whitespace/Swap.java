/*
 * A Whitespace command that exchanges the top two stack values.
 */
package st.happy_camper.esoteric.whitespace;

public class Swap implements WhitespaceCommand {
    private static final long serialVersionUID = 7126503251566876070L;

    public void execute(Whitespace whitespace) {
        whitespace.swap();
    }
}
