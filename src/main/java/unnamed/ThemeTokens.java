/*
 * Holds fixed theme tokens as static constants: five color roles from l42, three typography styles
 * from kna and one corner shape from w29.
 */
package unnamed;

public abstract class ThemeTokens {
    public static final l42 primaryColor = l42.Primary;
    public static final kna labelTypography = kna.LabelLarge;
    public static final l42 surfaceContainerColor = l42.SurfaceContainerHigh;
    public static final l42 onSurfaceVariantColor = l42.OnSurfaceVariant;
    public static final w29 cornerShape = w29.CornerExtraLarge;
    public static final kna bodyTypography = kna.BodyMedium;
    public static final l42 onSurfaceColor = l42.OnSurface;
    public static final l42 secondaryColor = l42.Secondary;
    public static final kna headlineTypography = kna.HeadlineSmall;
}
