/*
 * Holds slider state: the current value within valueRange, a thumb position, the measured extents
 * and track sizes, and a table of step fractions. dragBy turns a drag delta into a snapped value
 * and either hands it to onValueChange or stores it through setValue. setValue coerces and snaps
 * any value before it reaches valueState. getNormalizedValue reports the current value relative to
 * the range.
 */
package unnamed;

public final class RangeSliderState {
    public final int stepCount;
    public final FloatValueRange valueRange;
    public final MutableFloatState valueState;
    public final boolean snapToSteps;
    /**
     * Snap targets passed to SliderMath.snapToTick by dragBy and setValue.
     */
    public final float stepFractions[];
    public final DateSource horizontalExtent;
    public final DateSource verticalExtent;
    public final DateSource horizontalTrack;
    public final DateSource verticalTrack;
    public final Orientation orientation;
    public final MutableValueHolder interactionState;
    public final FeedbackCallback anchorLayout;
    public final MutableFloatState position;
    public final MutableFloatState dragOffset;
    public final FlowSemanticsHolder semantics;
    public final MutatorMutex accessibilityAnchor;
    public boolean dragging;
    public Function1 onValueChange;

    public RangeSliderState(float value, int steps, FloatValueRange range) {
        stepCount = steps;
        valueRange = range;
        valueState = new MutableFloatState(value);
        snapToSteps = true;
        float fractions[];
        // Zero steps gives an empty table. n steps gives n + 2 fractions k/(n + 1), so with 3
        // steps the table is 0, 0.25, 0.5, 0.75, 1.
        if (steps == 0)
            fractions = new float[0];
        else
            fractions = new float[steps + 2];
        stepFractions = fractions;
        int count = fractions.length;
        for (int k = 0; k < count; k++)
            fractions[k] = (float) k / (stepCount + 1);

        horizontalExtent = new DateSource(0);
        verticalExtent = new DateSource(0);
        horizontalTrack = new DateSource(0);
        verticalTrack = new DateSource(0);
        orientation = Orientation.Horizontal;
        interactionState = ComposeUtils2.createSnapshotState(Boolean.valueOf(false));
        anchorLayout = new FeedbackCallback(7, this);
        // The starting position scales the value into a target span of 0 to 0, since no track size
        // is known at construction.
        float initialPosition = SliderMath.scale(((Number)range.getStart()).floatValue(), ((Number)range.getEnd()).floatValue(), value, 0.0F, 0.0F);
        position = new MutableFloatState(initialPosition);
        dragOffset = new MutableFloatState(0.0F);
        semantics = new FlowSemanticsHolder(this);
        accessibilityAnchor = new MutatorMutex();
    }

    public final void dragBy(float delta) {
        float max;
        float min;
        if (orientation == Orientation.Vertical) {
            // The usable span runs from half the track size to the extent minus half the track
            // size. Extent 200 and track 20 give min 10 and max 190. A track of 40 on an extent of
            // 10 gives 0 for both.
            max = Math.max(verticalExtent.getIntValue() - verticalTrack.getIntValue() / 2.0f, 0.0F);
            min = Math.min(verticalTrack.getIntValue() / 2.0f, max);
        } else {
            max = Math.max(horizontalExtent.getIntValue() - horizontalTrack.getIntValue() / 2.0f, 0.0F);
            min = Math.min(horizontalTrack.getIntValue() / 2.0f, max);
        }
        // Any pending dragOffset is folded into the position together with this delta, and then
        // cleared.
        float newPosition = position.getFloatValue() + delta + dragOffset.getFloatValue();
        position.setFloatValue(newPosition);
        dragOffset.setFloatValue(0.0F);
        // The unsnapped position is kept, while the snapped position is converted into a value in
        // valueRange.
        float snapped = SliderMath.snapToTick(position.getFloatValue(), stepFractions, min, max);
        float newValue = SliderMath.scale(min, max, snapped, ((Number)valueRange.getStart()).floatValue(), ((Number)valueRange.getEnd()).floatValue());
        // An unchanged value ends here, so no change is reported.
        if (newValue == valueState.getFloatValue())
            return;
        Function1 function1 = onValueChange;
        // With a listener set, the new value is only reported, and valueState is not updated here.
        if (function1 != null) {
            function1.invoke(Float.valueOf(newValue));
            return;
        } else {
            setValue(newValue);
            return;
        }
    }

    public final float getNormalizedValue() {
        // The value is coerced into the range before the fraction is taken, so out-of-range values
        // are clamped first.
        return SliderMath.fraction(((Number)valueRange.getStart()).floatValue(), ((Number)valueRange.getEnd()).floatValue(), RangeUtils.coerceIn(valueState.getFloatValue(), ((Number)valueRange.getStart()).floatValue(), ((Number)valueRange.getEnd()).floatValue()));
    }

    public final void setValue(float value) {
        float result = value;
        if (snapToSteps) {
            // The value is coerced into the range first, then snapped against stepFractions over
            // the range's ends.
            float coerced = RangeUtils.coerceIn(value, ((Number)valueRange.getStart()).floatValue(), ((Number)valueRange.getEnd()).floatValue());
            result = SliderMath.snapToTick(coerced, stepFractions, ((Number)valueRange.getStart()).floatValue(), ((Number)valueRange.getEnd()).floatValue());
        }
        valueState.setFloatValue(result);
    }
}
