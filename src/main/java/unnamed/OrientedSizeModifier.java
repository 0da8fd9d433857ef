/*
 * Layout modifier that measures its single child with one minimum constraint dropped to 0. It then
 * clamps the child's size back into the incoming constraints and places it through
 * PlacementLambda.
 */
package unnamed;

public final class OrientedSizeModifier extends AbstractMapperBase implements MeasureModifier {

    public Axis orientation;
    public BinaryFunction content;

    // only the axis matching the orientation keeps its minimum size constraint
    @Override
    public final DataSource2 measure(MeasureContext scope, MeasurableChild measurable, long j) {
        // Example: Vertical with min 100x50 measures with min width 100 and min height 0.
        // Horizontal keeps the min height and zeroes the min width.
        Key measured = measurable.measure(ConstraintsFactory.create(this.orientation != Axis.Vertical ? 0 : ConstraintBits.minWidth(j), ConstraintBits.maxWidth(j), this.orientation == Axis.Horizontal ? ConstraintBits.minHeight(j) : 0, ConstraintBits.maxHeight(j)));
        // Clamping can enlarge the reported size. A child measured at width 40 against an incoming
        // min of 100 is laid out at 100.
        int k = Ranges.coerceIn(measured.width, ConstraintBits.minWidth(j), ConstraintBits.maxWidth(j));
        int j2 = Ranges.coerceIn(measured.height, ConstraintBits.minHeight(j), ConstraintBits.maxHeight(j));
        return scope.layout(k, j2, AlignmentMaps.empty, new PlacementLambda(this, k, measured, j2, scope));
    }
}
