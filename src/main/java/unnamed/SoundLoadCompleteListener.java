/*
 * Load listener of the timer player: the same looping playback, but the stream id goes into
 * PlayerActivity's soundId.
 */
package unnamed;

import com.zenvabex.sleep.bedtime.sleepnight.goodsleep.sleepfan.relax.sleepfansound.reminder.well.easy.PlayerActivity;

public class SoundLoadCompleteListener extends SoundLoadListener {

    public SoundLoadCompleteListener(PlayerActivity player) {
        super(streamId -> player.soundId = streamId);
    }
}
