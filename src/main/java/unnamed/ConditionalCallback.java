/*
 * No-argument callback that runs a wrapped callback or skips it, depending on a stored flag and
 * mode. The flag and mode are fixed at construction, so an instance makes the same decision on
 * every call.
 */
package unnamed;

public final class ConditionalCallback implements NoArgCallback {
    public final int mode;
    public final boolean condition;
    public final NoArgCallback callback;

    public ConditionalCallback(boolean condition, NoArgCallback callback, int mode) {
        this.mode = mode;
        this.condition = condition;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The wrapped callback's own return value is discarded; every branch returns
        // UnitValue.INSTANCE, whether or not the callback ran.
        int mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean condition = this.condition;
        NoArgCallback callback = this.callback;
        // Mode 1 runs the callback when the condition is false; every other mode when it is true.
        switch (mode) {
            case 0:
                if (condition) {
                    callback.invoke();
                }
                return unitValue;
            case 1:
                if (!condition) {
                    callback.invoke();
                }
                return unitValue;
            case 2:
                if (condition) {
                    callback.invoke();
                }
                return unitValue;
            default:
                if (condition) {
                    callback.invoke();
                }
                return unitValue;
        }
    }
}
