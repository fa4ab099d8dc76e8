package unnamed;

/**
 * The choose screen's name for ColorCompat: ResourceHelper.getColor is ColorCompat.getColor.
 */
public class ResourceHelper extends ColorCompat {
}
