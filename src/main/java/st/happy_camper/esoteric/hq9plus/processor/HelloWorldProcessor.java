/*
 * An HQ9+ command that prints the greeting followed by a line separator.
 */
package st.happy_camper.esoteric.hq9plus.processor;

import st.happy_camper.esoteric.hq9plus.HQ9Plus;

public class HelloWorldProcessor implements HQ9Plus.CommandProcessor {
    @Override
    public void process() {
        System.out.println("Hello World!");
    }
}
