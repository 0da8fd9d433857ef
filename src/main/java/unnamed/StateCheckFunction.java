/*
 * Callback on Settings whose kind chooses the result: kind 0 reports whether unsaved changes
 * exist, and any other kind returns settings.snapshot().
 */
package unnamed;

public final class StateCheckFunction implements ActionCallback2 {
    public final int kind;
    public final Settings settings;

    public StateCheckFunction(Settings settings, int i) {
        this.kind = i;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        boolean changed = true;
        Settings settings = this.settings;
        switch (this.kind) {
            case 0:
                // The result is false only when saved and current state are equal, pendingTime
                // equals Long.MIN_VALUE and no save is running.
                if (ComposeUtils.safeEquals(settings.savedState.getValue(), settings.currentState()) && settings.pendingTime.getLongValue() == Long.MIN_VALUE && !((Boolean) settings.saving.getValue()).booleanValue()) {
                    changed = false;
                }
                return Boolean.valueOf(changed);
            default:
                return settings.snapshot();
        }
    }
}
