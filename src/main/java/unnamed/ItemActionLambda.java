/*
 * One-argument callback that places the stored Key on the DensityBase it is given, always at a
 * zero offset, and returns UnitValue.INSTANCE. The variant fixed at construction picks which
 * placement call is made.
 */
package unnamed;

public final class ItemActionLambda extends LambdaBase implements Function1 {
    /**
     * 0, 2, 3 and 4 use place; 1 and 5 use placeRelative; 6 uses placeWithLayer; any other value
     * uses placeAtOffset.
     */
    public final int variant;
    public final Key placeable;

    public ItemActionLambda(Key ra, int i) {
        super(1);
        this.variant = i;
        this.placeable = ra;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Key ra = this.placeable;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                DensityBase.place((DensityBase) obj, ra, 0, 0);
                return unitValue;
            case 1:
                DensityBase.placeRelative((DensityBase) obj, ra, 0, 0);
                return unitValue;
            case 2:
                DensityBase.place((DensityBase) obj, ra, 0, 0);
                return unitValue;
            case 3:
                DensityBase.place((DensityBase) obj, ra, 0, 0);
                return unitValue;
            case 4:
                DensityBase.place((DensityBase) obj, ra, 0, 0);
                return unitValue;
            case 5:
                DensityBase.placeRelative((DensityBase) obj, ra, 0, 0);
                return unitValue;
            case 6:
                // The extra null and 12 arguments are passed to placeWithLayer unchanged, with the
                // same zero offsets as the other cases.
                DensityBase.placeWithLayer((DensityBase) obj, this.placeable, 0, 0, null, 12);
                return unitValue;
            default:
                DensityBase density = (DensityBase) obj;
                // getClass() makes a null argument fail with NullPointerException before anything
                // is placed.
                density.getClass();
                // Here the offset is a single long, 0L, instead of two int coordinates.
                DensityBase.placeAtOffset(density, ra, 0L);
                return unitValue;
        }
    }
}
