/*
 * Captures every argument of a SliderTrack call so the same call can be replayed with a later
 * Composer; invoke repeats it with the saved values.
 */
package unnamed;

public final class ComposableLambdaCaller implements BinaryFunction {
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean selected;
    public final TrackColors colors;
    public final ViewModelHolder shape;
    public final DrawData interactionSource;
    public final int flags;

    public ComposableLambdaCaller(Modifier2 modifier, boolean enabled, boolean selected, TrackColors colors, ViewModelHolder shape, DrawData interactionSource, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        ((Integer) p1).getClass();
        // The changed flags come from the stored flags with the lowest bit set, passed through
        // ComposeKeys.updateChangedFlags; for example, flags 6 becomes 7 before that call.
        int i = ComposeKeys.updateChangedFlags(this.flags | 1);
        SliderKt.SliderTrack(this.modifier, this.enabled, this.selected, this.colors, this.shape, this.interactionSource, composer, i);
        return UnitValue.INSTANCE;
    }
}
