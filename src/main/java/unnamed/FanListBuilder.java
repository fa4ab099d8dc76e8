/*
 * Static helper that wraps an image id and a sound id in a FanItem and appends it.
 */
package unnamed;

import java.util.ArrayList;

public class FanListBuilder {

    /**
     * Appends one fan to the list, so fans keep the order of the calls.
     */
    public static void addFan(int image, int sound, ArrayList<FanItem> fans) {
        fans.add(new FanItem(image, sound));
    }
}
