/*
 * Creates chart range values lazily on a ChartContext and keeps them there. getCachedRange fills
 * the cachedRange slot and buildRange fills the fixedRange slot, each on first call only.
 * rememberRange reads the theme and color locals from the composer, gets the cached range, and
 * returns a copy built from this call's width and colors. getMinTouchTarget depends only on
 * Constants4 values.
 */
package unnamed;

public final class ChartRangeUtil {

    public static final int ZERO = 0;

    static {
        // reading the field initializes Constants4
        ChartToken token = Constants4.token;
    }

    /**
     * Only the first call's constraintWidth is used. Once cachedRange is set, the same instance
     * comes back and later widths are ignored.
     */
    public static ChartRange getCachedRange(ChartContext context, long constraintWidth) {
        ChartRange range = context.cachedRange;
        if (range == null) {
            range = new ChartRange(
                    Color2.unspecified, constraintWidth, Color2.unspecified, Color2.adjust(ColorAlphas.reduced, constraintWidth));
            context.cachedRange = range;
            return range;
        }
        return range;
    }

    /**
     * Takes no input but the context. On first call it measures left, right, start and end, scales
     * start and end through Color2.adjust with their own scale values, and caches the result.
     * Later calls return the cached result without measuring again.
     */
    public static ChartRange buildRange(ChartContext context) {
        ChartContext chartContext = context;
        ChartRange range = chartContext.fixedRange;
        if (range == null) {
            long returnLeft = ChartMeasure.measure(chartContext, ChartDimens.left);
            long returnRight = ChartMeasure.measure(chartContext, ChartDimens.right);
            long startSpacing = ChartMeasure.measure(chartContext, ChartDimens.start);
            long adjustedStartSpacing = Color2.adjust(ChartDimens.startScale, startSpacing);
            long endSpacing = ChartMeasure.measure(chartContext, ChartDimens.end);
            long adjustedEndSpacing = Color2.adjust(ChartDimens.endScale, endSpacing);
            range = new ChartRange(
                    returnLeft,
                    returnRight,
                    adjustedStartSpacing,
                    adjustedEndSpacing
            );
            chartContext.fixedRange = range;
            return range;
        }
        return range;
    }

    public static ChartRange rememberRange(long constraintWidth, UiComposer composer) {
        long emptyColor = Color2.emptyColor;
        long adjustedColor = Color2.adjust(ColorAlphas.reduced, constraintWidth);
        // The color local's value serves as the width only when the cache is empty. The result
        // comes from copy with this call's width and colors.
        ChartRange cachedRange = getCachedRange(((AppTheme) composer.consume(AppThemeLocal.current)).chartContext, ((Color2) composer.consume(ColorLocal.current)).value);
        return cachedRange.copy(emptyColor, constraintWidth, emptyColor, adjustedColor);
    }

    /**
     * Adds baseSize to two gapUnit values, then converts the total with DpUtils.toDp.
     */
    public static long getMinTouchTarget() {
        return DpUtils.toDp(Constants4.baseSize + (Constants4.gapUnit + Constants4.gapUnit), 40.0F);
    }
}
