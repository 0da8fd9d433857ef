/*
 * Holds shared defaults: the OutlineVariant color role and a width of 1.
 */
package unnamed;

public abstract class MaterialDefaults {

    public static final ColorRole DEFAULT_COLOR = ColorRole.OutlineVariant;
    public static final float DEFAULT_WIDTH = (float) 1;
}
