/*
 * A Whitespace command that replaces the top two stack values with their sum.
 */
package st.happy_camper.esoteric.whitespace;

public class Add implements WhitespaceCommand {
    private static final long serialVersionUID = 1683475815382697362L;

    public void execute(Whitespace whitespace) {
        whitespace.add();
    }
}
