/*
 * A Whitespace command that keeps the top value while dropping n values beneath it.
 */
package st.happy_camper.esoteric.whitespace;

public class Slide implements WhitespaceCommand {
    private static final long serialVersionUID = -1022289389576553908L;

    public final int n;

    public Slide(int n) {
        this.n = n;
    }

    public void execute(Whitespace whitespace) {
        whitespace.slide(n);
    }
}
