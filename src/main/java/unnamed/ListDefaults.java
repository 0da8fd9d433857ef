/*
 * Fixed defaults for a container: its color token, a width of 80 and a corner shape.
 */
package unnamed;

public abstract class ListDefaults {
    public static final ColorToken containerColor = ColorToken.SurfaceContainer;
    public static final float containerWidth = 80;
    public static final DimensionValues cornerShape = DimensionValues.CornerNone;
}
