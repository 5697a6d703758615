/*
 * An HQ9+ command that prints the whole countdown song from 99 down to 0, one two-line verse per
 * count, with a blank line between verses.
 */
package st.happy_camper.esoteric.hq9plus.processor;

import st.happy_camper.esoteric.hq9plus.HQ9Plus;

public class NinetyNineBottlesOfBeerProcessor implements HQ9Plus.CommandProcessor {
    @Override
    public void process() {
        for (int k = 99; k >= 0; k--) {
            String before, after;
            // Counts 0, 1 and 2 need singular or "no more" wording; for k = 2 the verse uses "2
            // bottles" now and "1 bottle" after.
            switch (k) {
                case 0:
                    before = "No more bottles";
                    after = "99 bottles";
                    break;
                case 1:
                    before = "1 bottle";
                    after = "no more bottles";
                    break;
                case 2:
                    before = "2 bottles";
                    after = "1 bottle";
                    break;
                default:
                    before = k + " bottles";
                    after = (k - 1) + " bottles";
            }
            String action;
            if (k == 0) {
                action = "Go to the store and buy some more";
            } else {
                action = "Take one down and pass it around";
            }
            // Lowercasing turns the capitalised "No more bottles" into "no more bottles" for its
            // second mention and leaves the other counts unchanged.
            System.out.println(before + " of beer on the wall, " + before.toLowerCase() + " of beer.");
            System.out.println(action + ", " + after + " of beer on the wall.");
            // No blank line is printed after the final verse.
            if (k != 0) {
                System.out.println();
            }
        }
    }
}
