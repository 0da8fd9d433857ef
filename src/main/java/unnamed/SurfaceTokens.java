/*
 * Holds static style tokens: five values read from l42 and w29 at declaration, plus l42.Error, and
 * many aliases that copy one of them. Resolved, every onSurfaceColor field is l42.OnSurface, every
 * errorColor field l42.Error, every primaryColor field l42.Primary and every onSurfaceVariantColor
 * field l42.OnSurfaceVariant, while all six opacity fields hold 0.38f.
 */
package unnamed;

public abstract class SurfaceTokens {
    public static final l42 onSurfaceVariantColor = l42.OnSurfaceVariant;
    public static final l42 primaryColor = l42.Primary;
    /**
     * surfaceContainerHighestColor and cornerExtraSmallTopShape have no aliases.
     */
    public static final l42 surfaceContainerHighestColor = l42.SurfaceContainerHighest;
    public static final w29 cornerExtraSmallTopShape = w29.CornerExtraSmallTop;
    public static final l42 onSurfaceColor = l42.OnSurface;
    /**
     * Blank finals filled in the static block; the declared initializers above run first in text
     * order, so the block can read them.
     */
    public static final float onSurfaceOpacity;
    public static final l42 onSurfaceColor2;
    public static final float onSurfaceOpacity2;
    public static final l42 onSurfaceColor3;
    public static final float onSurfaceOpacity3;
    public static final l42 onSurfaceColor4;
    public static final float onSurfaceOpacity4;
    public static final l42 onSurfaceColor5;
    public static final float onSurfaceOpacity5;
    public static final l42 onSurfaceColor6;
    public static final float onSurfaceOpacity6;
    public static final l42 errorColor;
    public static final l42 errorColor2;
    public static final l42 onSurfaceColor7;
    public static final l42 errorColor3;
    public static final l42 onSurfaceVariantColor2;
    public static final l42 errorColor4;
    public static final l42 errorColor5;
    public static final l42 primaryColor2;
    public static final l42 onSurfaceColor8;
    public static final l42 primaryColor3;
    public static final l42 onSurfaceVariantColor3;
    public static final l42 onSurfaceVariantColor4;
    public static final l42 onSurfaceVariantColor5;
    public static final l42 onSurfaceColor9;
    public static final l42 onSurfaceVariantColor6;
    public static final l42 onSurfaceVariantColor7;
    public static final l42 onSurfaceVariantColor8;
    public static final l42 onSurfaceVariantColor9;
    public static final l42 onSurfaceVariantColor10;
    public static final l42 onSurfaceVariantColor11;
    public static final l42 onSurfaceVariantColor12;

    static {
        // Each alias reads one assigned earlier, so an assignment must stay below its source;
        // reading a blank final by simple name before it is assigned is a compile error.
        onSurfaceOpacity = 0.38f;
        onSurfaceColor2 = onSurfaceColor;
        onSurfaceOpacity2 = 0.38f;
        onSurfaceColor3 = onSurfaceColor2;
        onSurfaceOpacity3 = 0.38f;
        onSurfaceColor4 = onSurfaceColor3;
        onSurfaceOpacity4 = 0.38f;
        onSurfaceColor5 = onSurfaceColor4;
        onSurfaceOpacity5 = 0.38f;
        onSurfaceColor6 = onSurfaceColor5;
        onSurfaceOpacity6 = 0.38f;
        // The only l42 value the block reads directly; every later assignment copies a field.
        errorColor = l42.Error;
        errorColor2 = errorColor;
        onSurfaceColor7 = onSurfaceColor6;
        errorColor3 = errorColor2;
        onSurfaceVariantColor2 = onSurfaceVariantColor;
        errorColor4 = errorColor3;
        errorColor5 = errorColor4;
        primaryColor2 = primaryColor;
        onSurfaceColor8 = onSurfaceColor7;
        primaryColor3 = primaryColor2;
        onSurfaceVariantColor3 = onSurfaceVariantColor2;
        onSurfaceVariantColor4 = onSurfaceVariantColor3;
        onSurfaceVariantColor5 = onSurfaceVariantColor4;
        onSurfaceColor9 = onSurfaceColor8;
        onSurfaceVariantColor6 = onSurfaceVariantColor5;
        onSurfaceVariantColor7 = onSurfaceVariantColor6;
        onSurfaceVariantColor8 = onSurfaceVariantColor7;
        onSurfaceVariantColor9 = onSurfaceVariantColor8;
        onSurfaceVariantColor10 = onSurfaceVariantColor9;
        onSurfaceVariantColor11 = onSurfaceVariantColor10;
        // End of the longest chain: this reaches l42.OnSurfaceVariant through each lower-numbered
        // alias in turn.
        onSurfaceVariantColor12 = onSurfaceVariantColor11;
    }
}
