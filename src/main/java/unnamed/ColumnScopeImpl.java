/*
 * Column scope helpers that append an alignment spec or a weight spec to a modifier chain.
 */
package unnamed;

public final class ColumnScopeImpl implements ScopeHolder {
    public static final ColumnScopeImpl a = new ColumnScopeImpl();

    @Override // unnamed.ScopeHolder
    public final Modifier2 align(Modifier2 modifier2, HorizontalAlign horizontalAlign) {
        return modifier2.andThen(new AlignmentSpec(horizontalAlign));
    }

    @Override // unnamed.ScopeHolder
    public final Modifier2 weight(float f, Modifier2 modifier2, boolean z) {
        // The test is negated so that NaN is rejected along with zero and negative weights.
        if (!(f > 0.0)) {
            Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // Caps positive infinity at Float.MAX_VALUE so the stored weight stays finite.
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return modifier2.andThen(new WeightSpec(f, z));
    }
}
