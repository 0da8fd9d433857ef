/*
 * Static table of shared styling constants: color roles, text style tokens, corner shapes and
 * plain float sizes. Several constants are aliases that read earlier fields, so these initialisers
 * depend on their order in the class.
 */
package unnamed;

public abstract class DesignTokens {
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ColorRole onPrimaryColor = ColorRole.OnPrimary;

    public static final float buttonHeight = 48f;
    public static final float paddingSmall = 8f;
    public static final float widthLarge = 216f;
    public static final float heightLarge = 256f;
    public static final DimensionValues cornerSmallShape = DimensionValues.CornerSmall;
    public static final float borderWidth = 2f;
    public static final TextStyleToken titleMediumStyle = TextStyleToken.TitleMedium;
    public static final TextStyleToken bodyLargeStyle = TextStyleToken.BodyLarge;

    public static final float cardHeight = 80F;
    /**
     * Evaluates to 52 (32 × 1.625).
     */
    public static final float compactHeight = 32f * 1.625F;
    /**
     * Evaluates to 80 (50 × 1.6), the same value as cardHeight.
     */
    public static final float minHeight = 50f * 1.6F;

    public static final ColorRole outlineColor = ColorRole.Outline;
    public static final ColorRole surfaceContainerHighColor = ColorRole.SurfaceContainerHigh;

    // Color Tokens
    public static final ColorRole containerColor = ColorRole.SurfaceContainerHighest;

    // Color Tokens
    public static final ColorRole onSurfaceColor = ColorRole.OnSurface;
    public static final ColorRole onSurfaceVariantColor = ColorRole.OnSurfaceVariant;

    // Shape Tokens
    public static final DimensionValues cornerShape = DesignTokens.cornerSmallShape;

    public static final float strokeWidth = 1f;

    public static final float tabHeight = 38F;
    public static final float largeHeight = 96f;

    /**
     * These aliases read containerColor and onSurfaceColor, which are declared earlier, and have
     * the same order requirement as cornerShape.
     */
    public static final ColorRole defaultContainerColor = DesignTokens.containerColor;
    public static final ColorRole defaultOnSurfaceColor = DesignTokens.onSurfaceColor;

    public static final TextStyleToken displayLargeStyle = TextStyleToken.DisplayLarge;

    public static final ColorRole primaryContainerColor = ColorRole.PrimaryContainer;
    public static final ColorRole onPrimaryContainerColor = ColorRole.OnPrimaryContainer;

    // 颜色角色
    public static final ColorRole tertiaryContainerColor = ColorRole.TertiaryContainer;
    public static final ColorRole onTertiaryContainerColor = ColorRole.OnTertiaryContainer;
}
