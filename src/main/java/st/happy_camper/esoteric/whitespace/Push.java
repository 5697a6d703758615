/*
 * A Whitespace command that pushes the constant n onto the stack.
 */
package st.happy_camper.esoteric.whitespace;

public class Push implements WhitespaceCommand {
    private static final long serialVersionUID = -6181608138705151771L;

    public final int n;

    public Push(int n) {
        this.n = n;
    }

    public void execute(Whitespace whitespace) {
        whitespace.push(n);
    }
}
