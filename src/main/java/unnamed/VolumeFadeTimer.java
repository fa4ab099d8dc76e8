/*
 * Time-based fade for either player: the constructors capture the player's pool, its current
 * soundId and a lambda that steps volumeLevel down, and CountDownTimer drives the ticks.
 */
package unnamed;

import android.media.SoundPool;
import android.os.CountDownTimer;

import java.util.function.Supplier;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerActivity;
import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerNoTimerActivity;

/**
 * Fades the playing fan sound out: each tick lowers the player's volumeLevel by the step (not
 * below 0) and applies it to the playing stream; at the end the sound stops and the pool is freed.
 */
public class VolumeFadeTimer extends CountDownTimer {

    public final SoundPool soundPool;
    public final int streamId;
    /** Lowers the player's volumeLevel by one step and gives the new level. */
    public final Supplier<Float> lowerVolumeLevel;

    public VolumeFadeTimer(PlayerNoTimerActivity player, long durationMs, long tickMs, float step) {
        // soundId is read once here, so the timer must be built after the load listener has stored
        // the playing stream's id.
        this(durationMs, tickMs, player.soundPool, player.soundId,
                () -> player.volumeLevel = Math.max(0f, player.volumeLevel - step));
    }

    public VolumeFadeTimer(PlayerActivity player, long durationMs, long tickMs, float step) {
        this(durationMs, tickMs, player.soundPool, player.soundId,
                () -> player.volumeLevel = Math.max(0f, player.volumeLevel - step));
    }

    protected VolumeFadeTimer(long durationMs, long tickMs, SoundPool soundPool, int streamId, Supplier<Float> lowerVolumeLevel) {
        super(durationMs, tickMs);
        this.soundPool = soundPool;
        this.streamId = streamId;
        this.lowerVolumeLevel = lowerVolumeLevel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: a volumeLevel of 1.0 with a step of 0.25 gives 0.75, 0.5, 0.25 and then 0 on
        // every later tick, never below 0.
        float volume = lowerVolumeLevel.get();
        soundPool.setVolume(streamId, volume, volume);
    }

    @Override
    public void onFinish() {
        soundPool.stop(streamId);
        // After release this pool cannot play or load again, so the player needs a new SoundPool
        // to play once more.
        soundPool.release();
    }
}
