/*
 * Toggles the flash for either player through two method references; the on/off state lives in
 * this listener, not in the player.
 */
package unnamed;

import android.view.View;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerActivity;
import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerNoTimerActivity;

/**
 * The torch of either player: taps turn the camera flash on and off in turn.
 */
public class TorchClickListener implements View.OnClickListener {

    public final Runnable turnOnTorch;
    public final Runnable turnOffTorch;
    /**
     * Starts false, so the first tap turns the torch on; a new listener starts off again whatever
     * the flash is doing.
     */
    public boolean isTorchOn;

    public TorchClickListener(PlayerNoTimerActivity player) {
        this(player::turnOnTorch, player::turnOffTorch);
    }

    public TorchClickListener(PlayerActivity player) {
        this(player::turnOnTorch, player::turnOffTorch);
    }

    protected TorchClickListener(Runnable turnOnTorch, Runnable turnOffTorch) {
        this.turnOnTorch = turnOnTorch;
        this.turnOffTorch = turnOffTorch;
    }

    @Override
    public void onClick(View view) {
        // Flipped before running, so the action always matches the new state.
        isTorchOn = !isTorchOn;
        (isTorchOn ? turnOnTorch : turnOffTorch).run();
    }
}
