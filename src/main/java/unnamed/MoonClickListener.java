/*
 * Puts a player into night view by hiding every view listed in CONTROLS and showing the
 * instructions. It also makes the content clickable, so the content's restore listener fires on
 * the next tap.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.R;

/**
 * The moon of either player: night view. The controls and ads hide, the instructions show, and a
 * tap anywhere on the content (its own listener) brings the view back.
 */
public class MoonClickListener implements View.OnClickListener {

    /** The views of player_activity_ver_two that night view hides. */
    public static final int[] CONTROLS = {R.id.torch_and_moon_base_relative_layout, R.id.up_arrow,
            R.id.adView, R.id.ad_view_player_normal_relative_layout, R.id.tv_timer_inst,
            R.id.player_time_picker_linear_layout, R.id.btn_start_player, R.id.back_button_player};

    public final Activity player;

    public MoonClickListener(Activity player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        for (int id : CONTROLS) {
            // Each id must exist in the player's layout, because a null from findViewById would
            // make this call throw.
            player.findViewById(id).setVisibility(View.GONE);
        }
        player.findViewById(R.id.instructions).setVisibility(View.VISIBLE);
        // Clickable is the switch that the content restore listeners clear again, so only night
        // view reacts to content taps.
        player.findViewById(R.id.content_base_linear_layout).setClickable(true);
    }
}
