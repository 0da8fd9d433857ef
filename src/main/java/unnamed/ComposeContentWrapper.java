/*
 * Stores the full argument set of a slider render call: value, change callback, modifier, range,
 * source, step count, thumb and track slots, and colors. Each time invoke receives a UiComposer
 * and an Integer, it replays SliderControls.render with these values.
 */
package unnamed;

public final class ComposeContentWrapper implements BinaryFunction {
    public final float value;
    public final UnaryFunction onValueChange;
    public final Rule modifier;
    public final boolean enabled;
    public final SliderRange valueRange;
    public final SliderSource source;
    public final int steps;
    public final SlotContent thumb;
    public final SlotContent track;
    public final SliderColorSet colors;
    public final int changed;
    public final int defaults;

    public ComposeContentWrapper(float value, UnaryFunction onValueChange, Rule modifier, boolean enabled, SliderRange valueRange, SliderSource source, int steps, SlotContent thumb, SlotContent track, SliderColorSet colors, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.source = source;
        this.steps = steps;
        this.thumb = thumb;
        this.track = track;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // The Integer argument is only type-checked by the cast; its value plays no part in either
        // mask.
        UiComposer composer = (UiComposer) left;
        ((Integer) right).getClass();
        // Bit 0 is set on the stored change mask so the slider recomposes, while the default mask
        // is passed on unchanged.
        int changedFlags = ComposeKeys.updateChangedFlags(changed | 1);
        int defaultFlags = defaults;
        // Every stored value is forwarded as it is, so repeated invocations of one instance render
        // the same slider arguments.
        SliderControls.render(value, onValueChange, this.modifier, enabled, valueRange, source, steps, thumb, this.track, colors, composer, changedFlags, defaultFlags);
        return UnitValue.INSTANCE;
    }
}
