/*
 * Runs an HQ9+ program by looking up each source character in a map of command objects and calling
 * the one it finds. Characters with no entry are ignored, including lowercase letters. The four
 * built-in commands are registered first, so extra processors passed to the second constructor are
 * added after them and replace any default with the same key.
 */
package st.happy_camper.esoteric.hq9plus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import st.happy_camper.esoteric.hq9plus.processor.HelloWorldProcessor;
import st.happy_camper.esoteric.hq9plus.processor.IncrementProcessor;
import st.happy_camper.esoteric.hq9plus.processor.NinetyNineBottlesOfBeerProcessor;
import st.happy_camper.esoteric.hq9plus.processor.QuineProcessor;
import st.happy_camper.esoteric.util.Argf;

public class HQ9Plus {
    private final String src;
    private final Map<Character, CommandProcessor> processors = new HashMap<Character, CommandProcessor>();

    public HQ9Plus(String src) {
        this.src = src;
        processors.put('H', new HelloWorldProcessor());
        processors.put('Q', new QuineProcessor(src));
        processors.put('9', new NinetyNineBottlesOfBeerProcessor());
        processors.put('+', new IncrementProcessor());
    }

    /**
     * For example, a map holding 'H' swaps out the hello-world command, while one holding 'X' adds
     * a new command.
     */
    public HQ9Plus(String src, Map<Character, ? extends CommandProcessor> processors) {
        this(src);
        this.processors.putAll(processors);
    }

    public void run() {
        for (char c : src.toCharArray()) {
            CommandProcessor processor = processors.get(Character.valueOf(c));
            if (processor != null) {
                processor.process();
            }
        }
    }

    public static void main(String ... args) throws IOException {
        new HQ9Plus(Argf.read(args)).run();
    }

    public static interface CommandProcessor {
        void process();
    }
}
