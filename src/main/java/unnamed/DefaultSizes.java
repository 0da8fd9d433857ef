package unnamed;

/**
 * Fixed item size, shape and spacing in dp-style float units.
 */
public abstract class DefaultSizes {
    public static final float itemSize;
    public static final ShapeSpec shape;
    public static final float spacing;

    static {
        // Reading the field makes sure SizeTokens is initialized first.
        DimensionValues dimensionValues = SizeTokens.dimensions;
        itemSize = 32.0f;
        // Shape built from the constant 2 and an 8.0 size, matching the spacing.
        shape = ModifierPadding.createShape(2, 8.0f);
        spacing = 8.0f;
    }
}
