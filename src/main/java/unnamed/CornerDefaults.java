/*
 * Shared shape constants: a fully rounded corner shape, a corner radius of 8 and a border width of
 * 1.
 */
package unnamed;

public abstract class CornerDefaults {
    public static final DimensionValues cornerShape;
    public static final float cornerRadius;
    public static final float borderWidth;

    static {
        cornerShape = DimensionValues.CornerFull;
        cornerRadius = (float)8.0;
        borderWidth = (float)1.0;
    }
}
