/*
 * An HQ9+ command that prints the program source it was given, unchanged and with no trailing
 * newline.
 */
package st.happy_camper.esoteric.hq9plus.processor;

import st.happy_camper.esoteric.hq9plus.HQ9Plus;

public class QuineProcessor implements HQ9Plus.CommandProcessor {
    private final String src;

    public QuineProcessor(String src) {
        this.src = src;
    }

    @Override
    public void process() {
        System.out.print(src);
    }
}
