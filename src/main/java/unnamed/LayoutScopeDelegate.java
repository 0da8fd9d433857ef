/*
 * Measure scope that pairs a supplied density with a fixed layout direction. Every unit conversion
 * and density query is forwarded unchanged to the wrapped DensityScope2, and getLayoutDirection
 * returns the direction given at construction. layout is the only method with logic of its own: it
 * clamps and checks the requested size, then wraps it with the map and the first callback in a
 * SizedLayoutResult.
 */
package unnamed;

import java.util.Map;

public final class LayoutScopeDelegate implements MeasureScope, DensityScope2 {

    public final DensityScope2 density;
    /**
     * Returned as is by getLayoutDirection.
     */
    public final LayoutDirection layoutDirectionSource;

    public LayoutScopeDelegate(DensityScope2 density2, LayoutDirection layoutdirection) {
        density = density2;
        layoutDirectionSource = layoutdirection;
    }

    @Override
    public final long dpSizeToSize(long l) {
        long converted = density.dpSizeToSize(l);
        return converted;
    }

    @Override
    public final float textUnitToPx(long l) {
        float converted = density.textUnitToPx(l);
        return converted;
    }

    @Override
    public final DataSource2 layout(int width, int height, Map map, Function1 function1, Function1 function11) {
        // Negative sizes are raised to 0 before the range check, so only sizes that are too large
        // get reported. For example, -5 x 40 becomes 0 x 40.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }

        // Each dimension must fit in 24 bits. 16777215 passes, while 16777216 sets bit 24 and is
        // reported.
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Size(");
            sb.append(width);
            sb.append(" x ");
            sb.append(height);
            sb.append(") is out of range. Each dimension must be between 0 and ");
            sb.append(16777215);
            sb.append('.');

            ErrorReporter.reportIllegalArgument(sb.toString());
        }

        // The result carries the clamped sizes, the map and the first callback.
        return (DataSource2) new SizedLayoutResult(width, height, map, function1);
    }

    @Override
    public final float intToDp(int i) {
        float value = density.intToDp(i);
        return value;
    }

    @Override
    public final float dpToPx(float f) {
        float value = density.dpToPx(f);
        return value;
    }

    @Override
    public final int roundTextUnitToPx(long l) {
        int value = density.roundTextUnitToPx(l);
        return value;
    }

    @Override
    public final int roundDpToPx(float f) {
        int value = density.roundDpToPx(f);
        return value;
    }

    @Override
    public final long dpToSp(float f) {
        long value = density.dpToSp(f);
        return value;
    }

    @Override
    public final float getDensity() {
        float value = density.getDensity();
        return value;
    }

    @Override
    public final boolean isLookingAhead() {
        boolean value = density.isLookingAhead();
        return value;
    }

    @Override
    public final long intToSp(int i) {
        long value = density.intToSp(i);
        return value;
    }

    @Override
    public final float textUnitToDp(long l) {
        float value = density.textUnitToDp(l);
        return value;
    }

    @Override
    public final long floatToSp(float f) {
        long value = density.floatToSp(f);
        return value;
    }

    @Override
    public final long sizeToDpSize(long l) {
        long value = density.sizeToDpSize(l);
        return value;
    }

    @Override
    public final float getFontScale() {
        float value = density.getFontScale();
        return value;
    }

    @Override
    public final float pxToDp(float f) {
        float value = density.pxToDp(f);
        return value;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        LayoutDirection ld = layoutDirectionSource;
        return ld;
    }
}
