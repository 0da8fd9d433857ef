/*
 * A single context element wrapping a dispatcher and identified by one static key. Lookup,
 * combining and key removal all delegate to shared helpers, while fold applies the given function
 * directly to this element.
 */
package unnamed;

public final class ContextElement2
implements ContextEntry {
    /**
     * One key object shared by every instance and returned from getKey.
     */
    public static final HuaweiHelper KEY = new HuaweiHelper(12);
    public final Dispatcher delegate;

    public ContextElement2(Dispatcher delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ContentOperator get(ContextEntryKey key) {
        return ComposeUtils.getKeyOrEmptyContext(this, key);
    }

    @Override
    public final ContentOperator plus(ContentOperator contentOperator) {
        return ComposeUtils.plusContext(this, contentOperator);
    }

    @Override
    public final ContextEntry minusKey(ContextEntryKey key) {
        return ComposeUtils.filterByKey(this, key);
    }

    @Override
    public final Object fold(BinaryFunction function, Object object) {
        // Folding a single element calls the function exactly once, with the accumulator first and
        // this element second.
        return function.o(object, this);
    }

    @Override
    public final ContextEntryKey getKey() {
        return KEY;
    }
}
