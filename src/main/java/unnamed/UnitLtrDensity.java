/*
 * Fixed drawing parameters: left-to-right layout, a size scale of 1 on both axes, and a constant
 * packed value for the unspecified size, all exposed through INSTANCE.
 */
package unnamed;

public final class UnitLtrDensity implements DrawCacheParams {
    public static final UnitLtrDensity INSTANCE = new UnitLtrDensity();
    public static final LayoutDir LAYOUT_DIRECTION = LayoutDir.Ltr;
    public static final DensityScaleImpl SIZE = new DensityScaleImpl(1.0f, 1.0f);

    @Override
    public final DensityScale getSize() {
        return SIZE;
    }

    @Override
    public final long getUnspecifiedSize() {
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDir getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }
}
