/*
 * Static ColorValue constants and a Preconditions2 instance, created once when the class loads.
 */
package unnamed;

public abstract class MotionTokens {
    public static final ColorValue STANDARD = new ColorValue(0.4f, 0.0f, 0.2f, 1.0f);

    static {
        // Builds a ColorValue that is not kept.
        new ColorValue(0.0f, 0.0f, 0.2f, 1.0f);
    }

    public static final ColorValue EMPHASIZED = new ColorValue(0.4f, 0.0f, 1.0f, 1.0f);
    public static final Preconditions2 SPRING_SPEC = new Preconditions2(29);
}
