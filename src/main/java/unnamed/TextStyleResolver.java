/*
 * Builds the resolved set of text colors for a theme's chart context and caches it on that
 * context. resolveParagraphStyle resolves every color role on the first call for a ChartContext
 * and stores the result in cachedStyle. Later calls for the same context return that same object.
 * resolveSpanStyle reads the current theme through the composer, takes that cached set and
 * rebuilds it with a body color taken from its argument. Several other colors may also be replaced
 * by a fixed local override.
 */
package unnamed;

public abstract class TextStyleResolver {
    public static final int DEFAULT_INDEX;

    static {
        // Runs once when the class loads, before any resolve call.
        DEFAULT_INDEX = 0;
        float start = PaddingTokens.start;
        float end = PaddingTokens.end;
        Paddings.create(start, PaddingTokens.top, end, PaddingTokens.bottom);
        float baseSize = TextTokens.baseSize;
    }

    /**
     * Only the body color and the seven overridable colors can differ from the cached style; every
     * other color is copied unchanged.
     */
    public static ResolvedStyle resolveSpanStyle(long j, Composer composer) {
        long overrideColor = ColorValue.unspecified;
        ResolvedStyle style = resolveParagraphStyle(((AppTheme) composer.consume(ThemeLocals.localTheme)).chartContext);
        long bodyBaseColor = style.bodyBaseColor;
        long errorColor = style.errorColor;
        long surfaceColor = style.surfaceColor;
        long bodyLargeColor = style.bodyLargeColor;
        long bodySmallColor = style.bodySmallColor;
        long headlineColor = style.headlineColor;
        long titleSmallColor = style.titleSmallColor;
        long labelLargeColor = style.labelLargeColor;
        long labelSmallColor = style.labelSmallColor;
        long tertiaryContainerColor = style.tertiaryContainerColor;
        long onTertiaryContainerColor = style.onTertiaryContainerColor;
        long tertiaryContainerFallback = style.tertiaryContainerFallback;
        long onTertiaryContainerSecondary = style.onTertiaryContainerSecondary;
        long onTertiaryContainerFallback = style.onTertiaryContainerFallback;
        long tertiaryContainerSecondary = style.tertiaryContainerSecondary;
        // A j of 16 means no caller color, so the theme's body color is used.
        if (j == 16L) {
            j = style.bodyColor;
        }
        // Each of these keeps the theme value unless overrideColor differs from 16; overrideColor
        // is set locally from ColorValue.unspecified.
        long titleColor = overrideColor != 16L ? overrideColor : style.titleColor;
        long subtitleColor = overrideColor != 16L ? overrideColor : style.subtitleColor;
        long captionColor = overrideColor != 16L ? overrideColor : style.captionColor;
        long labelColor = overrideColor != 16L ? overrideColor : style.labelColor;
        long overlineColor = overrideColor != 16L ? overrideColor : style.overlineColor;
        long primaryColor = overrideColor != 16L ? overrideColor : style.primaryColor;
        long secondaryColor = overrideColor != 16L ? overrideColor : style.secondaryColor;
        // The tertiary color reuses the overrideColor variable as its result.
        if (overrideColor == 16L) {
            overrideColor = style.tertiaryColor;
        }
        // Arguments must follow the constructor's order: body base is seventh and tertiary tenth,
        // ahead of error and surface.
        return new ResolvedStyle(j, titleColor, subtitleColor, captionColor, labelColor, overlineColor, bodyBaseColor, primaryColor, secondaryColor, overrideColor, errorColor, surfaceColor, bodyLargeColor, bodySmallColor, headlineColor, titleSmallColor, labelLargeColor, labelSmallColor, tertiaryContainerColor, onTertiaryContainerColor, tertiaryContainerFallback, onTertiaryContainerSecondary, onTertiaryContainerFallback, tertiaryContainerSecondary);
    }

    /**
     * A context with a cachedStyle returns it without resolving anything again.
     */
    public static ResolvedStyle resolveParagraphStyle(ChartContext chartContext) {
        ResolvedStyle resolvedStyle = chartContext.cachedStyle;
        if (resolvedStyle == null) {
            ColorRole bodyColor = TextTokens.bodyColor;
            long jResolve = ChartMeasure.resolve(chartContext, bodyColor);
            long jResolve2 = ChartMeasure.resolve(chartContext, TextTokens.titleRole);
            long jResolve3 = ChartMeasure.resolve(chartContext, TextTokens.subtitleRole);
            long jResolve4 = ChartMeasure.resolve(chartContext, TextTokens.captionRole);
            long jResolve5 = ChartMeasure.resolve(chartContext, TextTokens.labelRole);
            long jResolve6 = ChartMeasure.resolve(chartContext, TextTokens.overlineRole);
            long jResolve7 = ChartMeasure.resolve(chartContext, TextTokens.bodyLargeRole);
            long jResolve8 = ChartMeasure.resolve(chartContext, TextTokens.bodySmallRole);
            long jResolve9 = ChartMeasure.resolve(chartContext, TextTokens.headlineRole);
            long jResolve10 = ChartMeasure.resolve(chartContext, TextTokens.titleSmallRole);
            long jResolve11 = ChartMeasure.resolve(chartContext, TextTokens.labelLargeRole);
            long jResolve12 = ChartMeasure.resolve(chartContext, TextTokens.labelSmallRole);
            // The body role is resolved a second time for the body base slot, so both slots start
            // from the same role.
            long jResolve13 = ChartMeasure.resolve(chartContext, bodyColor);
            long jResolve14 = ChartMeasure.resolve(chartContext, TextTokens.primaryRole);
            // Primary, secondary, tertiary, error and surface are resolved and then given the
            // alpha from their opacity tokens.
            long jColorWithAlpha2_1 = ColorValue.colorWithAlpha2(TextTokens.primaryOpacity, jResolve14);
            long jResolve15 = ChartMeasure.resolve(chartContext, TextTokens.secondaryRole);
            long jColorWithAlpha2_2 = ColorValue.colorWithAlpha2(TextTokens.secondaryOpacity, jResolve15);
            long jResolve16 = ChartMeasure.resolve(chartContext, TextTokens.tertiaryRole);
            long jColorWithAlpha2_3 = ColorValue.colorWithAlpha2(TextTokens.tertiaryOpacity, jResolve16);
            long jResolve17 = ChartMeasure.resolve(chartContext, TextTokens.errorRole);
            long jColorWithAlpha2_4 = ColorValue.colorWithAlpha2(TextTokens.errorOpacity, jResolve17);
            long jResolve18 = ChartMeasure.resolve(chartContext, TextTokens.surfaceRole);
            long jColorWithAlpha2_5 = ColorValue.colorWithAlpha2(TextTokens.surfaceOpacity, jResolve18);
            long jResolve19 = ChartMeasure.resolve(chartContext, TertiaryColors.tertiaryContainerColor);
            long jResolve20 = ChartMeasure.resolve(chartContext, TertiaryColors.onTertiaryContainerColor);
            long jResolve21 = ChartMeasure.resolve(chartContext, TertiaryColors.tertiaryContainerFallback);
            long jResolve22 = ChartMeasure.resolve(chartContext, TertiaryColors.onTertiaryContainerSecondary);
            long jResolve23 = ChartMeasure.resolve(chartContext, TertiaryColors.onTertiaryContainerFallback);
            long jResolve24 = ChartMeasure.resolve(chartContext, TertiaryColors.tertiaryContainerSecondary);
            // The result is stored on the context before it is returned, which is what makes later
            // calls reuse it. Resolves 7 to 12 go after the five alpha-adjusted colors, and the
            // six tertiary container colors come last.
            return chartContext.cachedStyle = new ResolvedStyle(jResolve, jResolve2, jResolve3, jResolve4, jResolve5, jResolve6, jResolve13, jColorWithAlpha2_1, jColorWithAlpha2_2, jColorWithAlpha2_3, jColorWithAlpha2_4, jColorWithAlpha2_5, jResolve7, jResolve8, jResolve9, jResolve10, jResolve11, jResolve12, jResolve19, jResolve20, jResolve21, jResolve22, jResolve23, jResolve24);
        }
        return resolvedStyle;
    }
}
