/*
 * Immutable pair of resource ids for one fan, read by FanAdapter for the picture and by
 * ContinueButtonClickListener for the sound.
 */
package unnamed;

/**
 * One fan: its picture and its sound.
 */
public class FanItem {

    /** Drawable resource id of the fan's picture. */
    public final int image;
    /** Raw resource id of the fan's sound. */
    public final int sound;

    public FanItem(int image, int sound) {
        this.image = image;
        this.sound = sound;
    }
}
