/*
 * Picker listener that saves each new value under the key minute_saved instead.
 */
package unnamed;

import android.app.Activity;

public class MinuteChangeListener extends HourChangeListener {

    public MinuteChangeListener(Activity player) {
        super("minute_saved");
    }
}
