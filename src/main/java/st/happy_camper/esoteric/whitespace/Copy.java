/*
 * A Whitespace command that pushes a copy of the value n places below the top.
 */
package st.happy_camper.esoteric.whitespace;

public class Copy implements WhitespaceCommand {
    private static final long serialVersionUID = 6197184004435974600L;

    public final int n;

    public Copy(int n) {
        this.n = n;
    }

    public void execute(Whitespace whitespace) {
        whitespace.copy(n);
    }
}
