package st.happy_camper.esoteric.whitespace;

/**
 * The command to store a value into the heap ([tab][tab][space]).
 */
public class WriteHeap implements WhitespaceCommand {
	/**
	 * Kept fixed so existing .wsc files still deserialize into this class.
	 */
	private static final long serialVersionUID = -1249259620084696357L;
	
	@Override
	public void execute(Whitespace whitespace) {
		whitespace.writeHeap();
	}
}
