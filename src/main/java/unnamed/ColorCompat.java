package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorCompat {

    /**
     * The colour of a colour resource, as an ARGB int.
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
