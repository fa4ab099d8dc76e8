/*
 * Yes in the Rate Us dialog: it formats marketUrlFormat with this app's package name and opens the
 * result with ACTION_VIEW.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.MainActivity;

/**
 * Yes of the Rate Us dialog: opens this app's market page.
 */
public class RateYesClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public RateYesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateThisApp rateThisApp = new RateThisApp(activity);
        // The package name takes the place of %s. If no app can view that address, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(rateThisApp.marketUrlFormat, rateThisApp.packageName))));
    }
}
