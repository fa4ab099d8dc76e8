/*
 * Builds the three-button rating dialog from public fields that the caller fills in first. Each
 * button writes its result through the editor passed in and saves it with apply.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * The launch-counted rating prompt. MainActivity counts the launches in the preferences named
 * prefsName and calls showRateDialog once enough of them have passed.
 */
public class RateThisApp {

    public Context context;
    public String packageName;
    /** Market address of an app, filled in with its package name. */
    public String marketUrlFormat = "market://details?id=%s";
    public String prefsName = "rate_this_app";
    public String dontShowAgainKey = "dont_show_again";
    public String launchCountKey = "launch_count";
    public String firstLaunchKey = "first_launch_time";
    /**
     * The thresholds start at 0, and the texts and rateIntent start at null until the caller sets
     * them.
     */
    public int daysUntilPrompt;
    public int launchesUntilPrompt;
    public String title;
    public String message;
    public String rateNowText;
    public String laterText;
    public String noThanksText;
    public Intent rateIntent;

    public RateThisApp(Context context) {
        this.context = context;
        // Taken from the context given here; RateYesClickListener uses it to build the market
        // address.
        this.packageName = context.getPackageName();
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        editor.apply();
    }

    /**
     * Rate Now opens rateIntent and No Thanks say no more; both stop further prompts. Later starts
     * the count again, so the prompt comes back after launchesUntilPrompt more launches and
     * daysUntilPrompt more days from now.
     */
    public void showRateDialog(final Context context, final SharedPreferences.Editor editor, long firstLaunchTime) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(rateNowText, (dialog, which) -> {
                    // The flag is saved before the rating screen opens, and Rate Now and No Thanks
                    // both set the same key.
                    editor.putBoolean(dontShowAgainKey, true);
                    applyEditor(editor);
                    context.startActivity(rateIntent);
                })
                .setNeutralButton(laterText, (dialog, which) -> {
                    // Stored as a long count of 0 and the current time in milliseconds, so readers
                    // must use getLong for both keys.
                    editor.putLong(launchCountKey, 0);
                    editor.putLong(firstLaunchKey, System.currentTimeMillis());
                    applyEditor(editor);
                })
                .setNegativeButton(noThanksText, (dialog, which) -> {
                    editor.putBoolean(dontShowAgainKey, true);
                    applyEditor(editor);
                })
                .show();
    }
}
