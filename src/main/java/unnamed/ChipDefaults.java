/*
 * Holds fixed chip styling constants: a disabled alpha of 0.38, an elevation, a 1.0 border width,
 * container and outline color roles, and a corner shape.
 */
package unnamed;

public abstract class ChipDefaults {
    public static final float disabledAlpha = 0.38f;
    public static final float elevation = 6.0f;
    public static final float borderWidth = 1.0f;
    public static final ColorRole containerColor = ColorRole.SurfaceContainerHighest;
    public static final DimensionValues shape = DimensionValues.CornerMedium;
    public static final ColorRole outlineColor = ColorRole.SurfaceVariant;
}
