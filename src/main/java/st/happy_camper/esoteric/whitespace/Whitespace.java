/*
 * Interprets a Whitespace program given as a list of command objects, each of which calls back
 * into one of the package-private operations here. The constructor indexes the labels first. run
 * then steps a program counter through the list, calling execute on each command and advancing by
 * one; jumps, calls and returns rewrite that counter so the advance lands just after the target.
 * An operand stack, an integer heap and a return stack hold the machine state. main loads the
 * command list from a serialized file and refuses any class it does not expect.
 */
package st.happy_camper.esoteric.whitespace;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.Reader;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class Whitespace {
    private final Stack<Integer> stack = new Stack<Integer>();
    /**
     * Maps address to value; an address that was never written reads back as null.
     */
    private final Map<Integer, Integer> heap = new HashMap<Integer, Integer>();
    /**
     * Maps each label name to the index of its Label command.
     */
    private final Map<String, Integer> jump = new HashMap<String, Integer>();
    private final Stack<Integer> returns = new Stack<Integer>();
    private final List<WhitespaceCommand> commands;
    private int current;
    /**
     * Only exit clears this flag; run uses it both to stop and to tell a proper end from running
     * off the list.
     */
    private boolean loop;
    private Reader reader;

    public Whitespace(List<WhitespaceCommand> commands) {
        this.commands = commands;
        for (int i = 0; i < commands.size(); i++) {
            WhitespaceCommand command = commands.get(i);
            // Only the first Label with a given name is kept, so a duplicated name always jumps to
            // its earliest position.
            if (command instanceof Label && jump.get(((Label) command).label) == null) {
                jump.put(((Label) command).label, i);
            }
        }
        reader = new InputStreamReader(System.in);
    }

    protected void finalize() throws Throwable {
        if (reader != null) {
            reader.close();
            reader = null;
        }
    }

    /**
     * Resets only the counter and the flag, so the stack, heap and return stack keep whatever a
     * previous run left in them.
     */
    public synchronized void run() throws IOException {
        loop = true;
        current = 0;
        while (loop && current < commands.size()) {
            commands.get(current).execute(this);
            current++;
        }
        // Reaching the end of the list without an Exit command throws IllegalStateException.
        if (loop) {
            throw new IllegalStateException();
        }
    }

    public static void main(String ... args) throws IOException, ClassNotFoundException {
        if (args.length > 0) {
            ObjectInputStream in = null;
            try {
                in = new ObjectInputStream(new FileInputStream(args[0])) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        Class<?> type = super.resolveClass(desc);
                        if (!isProgramClass(type)) {
                            throw new InvalidClassException(desc.getName(), "unexpected class in program file");
                        }
                        return type;
                    }
                };
                new Whitespace((List<WhitespaceCommand>) in.readObject()).run();
            } finally {
                if (in != null) {
                    in.close();
                    in = null;
                }
            }
        } else {
            System.out.println("Usage: java st.happy_camper.esoteric.whitespace.Whitespace filename.wsc");
        }
    }

    private static boolean isProgramClass(Class<?> type) {
        // Arrays are judged by their element type, so String[] passes just as String does.
        while (type.isArray()) {
            type = type.getComponentType();
        }
        // For example, java.util.ArrayList passes as a java.util collection, while
        // java.util.HashMap fails because it is not a Collection.
        return type.isPrimitive()
                || type == Object.class
                || type == String.class
                || WhitespaceCommand.class.isAssignableFrom(type)
                || (Collection.class.isAssignableFrom(type) && type.getName().startsWith("java.util."));
    }

    void push(int n) {
        stack.push(n);
    }

    void dup() {
        stack.push(stack.peek());
    }

    void copy(int n) {
        // Index zero is the bottom of the stack, so n = 0 copies the top; with [5,6,7], copy(1)
        // reads index 1 and pushes 6.
        stack.push(stack.get(stack.size() - (n + 1)));
    }

    void swap() {
        int x = stack.pop();
        int y = stack.pop();
        stack.push(x);
        stack.push(y);
    }

    void discard() {
        stack.pop();
    }

    /**
     * With [1,2,3], slide(1) pops 3, drops 2 and pushes 3 back, leaving [1,3].
     */
    void slide(int n) {
        int x = stack.pop();
        for (int i = 0; i < n; i++) {
            stack.pop();
        }
        stack.push(x);
    }

    void add() {
        int x = stack.pop();
        int y = stack.pop();
        stack.push(x + y);
    }

    /**
     * x is the top value, so [10,3] pushes 10 - 3 = 7.
     */
    void sub() {
        int x = stack.pop();
        int y = stack.pop();
        stack.push(y - x);
    }

    void mul() {
        int x = stack.pop();
        int y = stack.pop();
        stack.push(x * y);
    }

    /**
     * [10,2] pushes 10 / 2 = 5. If the top value is zero, this throws ArithmeticException.
     */
    void div() {
        int x = stack.pop();
        int y = stack.pop();
        stack.push(y / x);
    }

    /**
     * With [7,3] this pushes 7 % 3 = 1; a zero top value throws ArithmeticException.
     */
    void mod() {
        int x = stack.pop();
        int y = stack.pop();
        stack.push(y % x);
    }

    void writeHeap() {
        // The value is on top of the stack and the address is beneath it.
        int value = stack.pop();
        int address = stack.pop();
        heap.put(address, value);
    }

    void readHeap() {
        stack.push(heap.get(stack.pop()));
    }

    void jump(String label) {
        // An unknown label yields null from the map, and unboxing that null throws
        // NullPointerException; the same holds for the conditional jumps and for call.
        current = jump.get(label);
    }

    void jumpZero(String label) {
        if (stack.pop() == 0) {
            current = jump.get(label);
        }
    }

    void jumpNegative(String label) {
        if (stack.pop() < 0) {
            current = jump.get(label);
        }
    }

    void call(String label) {
        // Saves the Call's own index; after returnCall restores it, run's increment resumes at the
        // command after the Call.
        returns.push(current);
        current = jump.get(label);
    }

    void returnCall() {
        current = returns.pop();
    }

    void exit() {
        loop = false;
    }

    void charOut() {
        System.out.print((char) stack.pop().intValue());
    }

    void numOut() {
        System.out.print(stack.pop());
    }

    void charIn() {
        try {
            // Stores the character's code, or -1 at end of input, at the popped address; an
            // IOException stops the program.
            heap.put(stack.pop(), reader.read());
        } catch (IOException e) {
            e.printStackTrace();
            exit();
        }
    }

    void numIn() {
        StringBuffer num = new StringBuffer();
        try {
            int c;
            // Digits accumulate until the first non-digit, which is consumed. At end of input
            // nothing is stored and the address stays on the stack. A non-digit with no digits
            // before it makes Integer.valueOf throw NumberFormatException.
            while ((c = reader.read()) != -1) {
                if (!Character.isDigit(c)) {
                    heap.put(stack.pop(), Integer.valueOf(num.toString()));
                    return;
                }
                num.append((char) c);
            }
        } catch (IOException e) {
            e.printStackTrace();
            exit();
        }
    }
}
