/*
 * Option listener of the choose screen: a tap records the option in selectedOption, redraws both
 * option backgrounds and enables Continue, which then picks the player from selectedOption.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.ChooseTimerOrNoTimerActivity;
import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.R;

/**
 * Chooses playing without a timer (option 0); WithTimerButtonClickListener extends it for option 1.
 */
public class NoTimerButtonClickListener implements View.OnClickListener {

    public final ChooseTimerOrNoTimerActivity activity;
    /** Index in optionButtons of the option this button chooses. */
    public final int option;

    public NoTimerButtonClickListener(ChooseTimerOrNoTimerActivity activity) {
        this(activity, 0);
    }

    protected NoTimerButtonClickListener(ChooseTimerOrNoTimerActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        activity.selectedOption = option;
        // Tapping the other option afterwards replaces the choice, so the last tap decides the
        // player.
        activity.updateOptionBackgrounds();
        // Once enabled, Continue is never disabled again here.
        activity.continueButton.setEnabled(true);
        activity.continueButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.enabled_button_color));
        activity.continueButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
    }
}
