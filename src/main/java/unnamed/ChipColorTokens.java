/*
 * Holds constant color roles and a container alpha, set once in the static initializer;
 * defaultContentColor reuses the OnSurface role and containerAlpha is 1.0, fully opaque.
 */
package unnamed;

public abstract class ChipColorTokens {
    public static final ColorRole onSecondaryContainerColor;
    public static final float containerAlpha;
    public static final ColorRole secondaryContainerColor;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole defaultContentColor;

    static {
        secondaryContainerColor = ColorRole.SecondaryContainer;
        onSurfaceColor = ColorRole.OnSurface;
        defaultContentColor = onSurfaceColor;
        containerAlpha = 1.0f;
        onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
    }
}
