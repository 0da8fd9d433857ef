/*
 * Shared theme colors: one ARGB color, plus the same color at alpha 0.24.
 */
package unnamed;

public abstract class ThemeColors2 {
    public static final ColorValue OPAQUE;
    public static final ColorValue TRANSLUCENT;

    static {
        long color = ColorFactory.fromArgb(4284612846L);
        OPAQUE = new ColorValue(color);
        // Derived from color, so it has to come after color in this block.
        long translucent = Color2.withAlpha(0.24f, color);
        TRANSLUCENT = new ColorValue(translucent);
    }
}
