/*
 * A Whitespace command that pops the top stack value and drops it.
 */
package st.happy_camper.esoteric.whitespace;

public class Discard implements WhitespaceCommand {
    private static final long serialVersionUID = 3666114790642846155L;

    public void execute(Whitespace whitespace) {
        whitespace.discard();
    }
}
