/*
 * Resolves a time value on the first read, keeps it in snapshot state and returns its millis on
 * every later read.
 */
package unnamed;

public final class CachedTimeSource implements TimeSource {
    public final MutableValueHolder flag = ComposeUtils2.createSnapshotState(false);
    public MutableValueHolder holder;
    public ComposableMethod supplier;

    public CachedTimeSource() {
    }

    public final long getMillis() {
        // the supplier is read once and then dropped
        if (this.holder == null) {
            ComposableMethod supplier = this.supplier;
            TimeValue timeValue;
            // A missing supplier and a supplier that returns null both fall back to
            // TimeValue.DEFAULT.
            if (supplier == null || (timeValue = (TimeValue) supplier.invoke()) == null) {
                timeValue = TimeValue.DEFAULT;
            }
            this.holder = ComposeUtils2.createSnapshotState(timeValue);
            // Once holder is set, this branch never runs again.
            this.supplier = null;
        }
        MutableValueHolder mutableValueHolder = this.holder;
        mutableValueHolder.getClass();
        return ((TimeValue) mutableValueHolder.getValue()).millis;
    }
}
