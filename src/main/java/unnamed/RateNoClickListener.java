/*
 * No in the Rate Us dialog just finishes the main activity; the dialog and which arguments are
 * ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.MainActivity;

/**
 * No of the Rate Us dialog: closes the app.
 */
public class RateNoClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public RateNoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
