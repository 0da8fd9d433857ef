/*
 * Shows a toggle whose state is whether two captured ThemeBrand values are the same constant. The
 * toggle gets a remembered callback built from onToggle and the second value.
 */
package unnamed;

public final class ToggleStateInvoker implements BinaryFunction {
    public final ThemeBrand first;
    public final ThemeBrand second;
    public final UnaryFunction onToggle;

    public ToggleStateInvoker(ThemeBrand first, ThemeBrand second, UnaryFunction onToggle) {
        this.first = first;
        this.second = second;
        this.onToggle = onToggle;
    }

    @Override
    public final Object apply(Object value, Object flags) {
        Composer composer = (Composer) value;
        int flagsValue = ((Number) flags).intValue();

        boolean same = true;
        // Runs the body unless the low two flag bits read exactly 2, so flags 2 or 6 give false
        // and the group is skipped.
        if (composer.shouldExecute(flagsValue & 1, (flagsValue & 3) != 2)) {
            ThemeBrand first = this.first;
            ThemeBrand second = this.second;
            if (first != second) {
                same = false;
            }

            UnaryFunction onToggle = this.onToggle;
            // The non-short-circuit | means both changedInstance and changed are called on every
            // run. The callback is rebuilt when either reports a change or nothing is remembered
            // yet.
            boolean changed = composer.changedInstance(onToggle) | composer.changed(second.ordinal());
            Object callback = composer.rememberedValue();
            if (changed || callback == ComposeDefaults2.EMPTY) {
                callback = new TaskRunner2(onToggle, false, second, 2);
                composer.updateRememberedValue(callback);
            }

            ToggleRenderer.render(same, (ActionCallback2) callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
