package unnamed;

/**
 * Kind 0 ends the request as dismissed, and any other kind as action performed.
 */
public final class DismissAction implements ActionCallback2 {
    public final int kind;
    public final ButtonState holder;

    public DismissAction(final ButtonState holder, final int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final ResultCallback callback = this.holder.callback;
                // Only a result still pending is finished, so repeat taps do nothing.
                if (callback.current() instanceof PendingState) {
                    callback.finish(DismissResult.Dismissed);
                }
                // Kind 0 returns true, while the other kinds return the unit value.
                return true;
            }
            default: {
                final ResultCallback callback2 = this.holder.callback;
                if (callback2.current() instanceof PendingState) {
                    callback2.finish(DismissResult.ActionPerformed);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
