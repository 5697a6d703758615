/*
 * A Whitespace command that pops the top value and prints it as a character.
 */
package st.happy_camper.esoteric.whitespace;

public class CharOut implements WhitespaceCommand {
    private static final long serialVersionUID = -6937896652019963129L;

    public void execute(Whitespace whitespace) {
        whitespace.charOut();
    }
}
