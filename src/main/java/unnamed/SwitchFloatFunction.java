/*
 * Float combiner backed by a DensityResettable, where classId selects a branch but both branches
 * behave the same.
 */
package unnamed;

public final class SwitchFloatFunction implements FloatCombiner {
    public final int classId;
    public final DensityResettable mapper;

    public SwitchFloatFunction(DensityResettable densityResettable, int i) {
        this.classId = i;
        this.mapper = densityResettable;
    }

    @Override
    public final float combine(float f, float f2) {
        // combine ignores both inputs and returns 0 for every classId.
        switch (this.classId) {
            case 0:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    @Override
    public final float transform(float f) {
        // transform returns whatever setAvailableWidth returns for f, so each call also passes f
        // to the mapper.
        DensityResettable densityResettable;
        switch (this.classId) {
            case 0:
                densityResettable = this.mapper;
                return densityResettable.setAvailableWidth(f);
            default:
                densityResettable = this.mapper;
                return densityResettable.setAvailableWidth(f);
        }
    }
}
