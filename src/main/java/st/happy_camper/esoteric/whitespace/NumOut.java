/*
 * A Whitespace command that pops the top value and prints it as a decimal number.
 */
package st.happy_camper.esoteric.whitespace;

public class NumOut implements WhitespaceCommand {
    private static final long serialVersionUID = -4772404405668249211L;

    public void execute(Whitespace whitespace) {
        whitespace.numOut();
    }
}
