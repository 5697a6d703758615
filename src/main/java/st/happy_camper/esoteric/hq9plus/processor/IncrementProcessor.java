/*
 * An HQ9+ command that raises a per-instance counter by one on each call.
 */
package st.happy_camper.esoteric.hq9plus.processor;

import st.happy_camper.esoteric.hq9plus.HQ9Plus;

public class IncrementProcessor implements HQ9Plus.CommandProcessor {
    private int counter = 0;

    @Override
    public void process() {
        counter++;
    }
}
