/*
 * Maps each DimensionValues corner token to a concrete shape, reading most shapes straight from a
 * ShapeScheme. The Top, Start and End variants are derived by copying a ShapeKey with two of its
 * four corner slots set to CornerDefaults.squareCorner. rememberCornerSize fetches the scheme from
 * the composer's theme local and hands it to resolveCornerSize.
 */
package unnamed;

public abstract class CornerShapeDefaults {

    static {
        DefaultShapesFactory shapesFactory = new DefaultShapesFactory(0);
        new DerivedStateReader(shapesFactory);
    }

    /**
     * Copies shape with the square corner in the first and fourth corner arguments and null in the
     * second and third; the final 6 is 2 + 4, which lines up with those two null slots.
     */
    public static ShapeKey withEndCorners(ShapeKey shape) {
        FixedCornerSize cornerSize = CornerDefaults.squareCorner;

        return ShapeKey.copy(shape, cornerSize, null, null, cornerSize, 6);
    }

    public static final DrawData resolveCornerSize(
            ShapeScheme shapeProvider,
            DimensionValues size
    ) {
        // A null size throws NullPointerException at the switch; CornerFull and CornerNone ignore
        // the scheme and return fixed shapes.
        switch (size) {
            case CornerExtraLarge:
                return shapeProvider.extraLarge;
            case CornerExtraLargeIncreased:
                return shapeProvider.extraLargeIncreased;
            case CornerExtraExtraLarge:
                return shapeProvider.extraExtraLarge;
            case CornerExtraLargeTop:
                return withTopCorners(shapeProvider.extraLarge);
            case CornerExtraSmall:
                return shapeProvider.extraSmall;
            case CornerExtraSmallTop:
                return withTopCorners(shapeProvider.extraSmall);
            case CornerFull:
                return RoundShapes.full;
            case CornerLarge:
                return shapeProvider.large;
            case CornerLargeIncreased:
                return shapeProvider.largeIncreased;
            case CornerLargeEnd:
                return withEndCorners(shapeProvider.large);
            case CornerLargeTop:
                return withTopCorners(shapeProvider.large);
            case CornerMedium:
                return shapeProvider.medium;
            case CornerNone:
                return AlignmentKey.rectangle;
            case CornerSmall:
                return shapeProvider.small;
            case CornerLargeStart:
                return withStartCorners(shapeProvider.large);
            default:
                // Constants not listed above reach unreachable(), after which null is returned if
                // that call comes back.
                Preconditions2.unreachable();
                return null;
        }
    }

    public static final DrawData rememberCornerSize(DimensionValues cornerSize, UiComposer composer) {
        // Takes shapes from the ThemeValues that ThemeLocals.localTheme supplies at this point in
        // composition, then resolves exactly as resolveCornerSize does.
        ShapeScheme shapesComponent = ((ThemeValues) composer.consume(ThemeLocals.localTheme)).shapes;
        return resolveCornerSize(shapesComponent, cornerSize);
    }

    public static ShapeKey withStartCorners(ShapeKey shape) {
        FixedCornerSize cornerSize = CornerDefaults.squareCorner;
        // Squares the second and third corners and leaves the first and fourth null; 9 is 1 + 8,
        // matching the null slots.
        return ShapeKey.copy(shape, null, cornerSize, cornerSize, null, 9);
    }

    public static ShapeKey withTopCorners(ShapeKey shape) {
        FixedCornerSize cornerSize = CornerDefaults.squareCorner;

        // Squares the third and fourth corners; 3 is 1 + 2, matching the null first and second
        // slots.
        return ShapeKey.copy(shape, null, null, cornerSize, cornerSize, 3);
    }
}
