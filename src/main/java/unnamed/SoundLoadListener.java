/*
 * Load listener for the no-timer player; subclasses reuse onLoadComplete and only change where the
 * stream id is stored.
 */
package unnamed;

import android.media.SoundPool;

import java.util.function.IntConsumer;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerNoTimerActivity;

/**
 * Plays the fan sound in a loop once the SoundPool has loaded it, and keeps the playing stream's
 * id in the player's soundId, where the fade-out turns it down.
 */
public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final IntConsumer keepStreamId;

    public SoundLoadListener(PlayerNoTimerActivity player) {
        this(streamId -> player.soundId = streamId);
    }

    protected SoundLoadListener(IntConsumer keepStreamId) {
        this.keepStreamId = keepStreamId;
    }

    @Override
    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // Status 0 is success; a loop of -1 repeats until the sound is stopped.
        if (status == 0) {
            // play returns 0 when the stream cannot start, and that 0 is stored as well; a failed
            // load stores nothing and plays nothing.
            keepStreamId.accept(soundPool.play(sampleId, 1f, 1f, 1, -1, 1f));
        }
    }
}
