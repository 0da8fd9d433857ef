/*
 * Fluent style builder whose setters each return a StyleBuilder for chaining; getTypeArgs hands
 * back the builder itself.
 */
package unnamed;

public abstract class StyleBuilder extends TypeBase {
    public abstract StyleBuilder setShape(ShapeSpec shape);

    public abstract StyleBuilder setClipped(boolean clipped);

    @Override
    public final StyleBuilder getTypeArgs() {
        return this;
    }

    public abstract StyleBuilder setTheme(ThemeSpec theme);
}
