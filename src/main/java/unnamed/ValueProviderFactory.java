/*
 * Supplies one of two values built from the same owner, chosen by the type tag. A new value is
 * built on every call, so nothing is cached between calls.
 */
package unnamed;

public final class ValueProviderFactory implements ActionCallback2 {
    public final int type;
    public final ValueHolder2 owner;

    public ValueProviderFactory(ValueHolder2 valueHolder2, int i) {
        this.type = i;
        this.owner = valueHolder2;
    }

    @Override
    public final Object get() {
        ValueHolder2 valueHolder2 = this.owner;
        switch (this.type) {
            case 0:
                // Type 0 yields a fresh MutableValue; any other type yields a task wrapper.
                return createMutableValue(valueHolder2);

            default:
                return createTaskWrapper(valueHolder2);
        }
    }

    private static Object createMutableValue(ValueHolder2 lazyFactory) {
        MutableValue mutableValue = new MutableValue();
        // The new value is attached to the owner's target before it is returned, so the caller
        // gets an object that is already registered.
        lazyFactory.getTarget().attach(mutableValue);
        return mutableValue;
    }

    private static Object createTaskWrapper(ValueHolder2 lazyFactory) {
        // The owner is passed into the runnable adapter, which the TaskWrapper then wraps.
        return new TaskWrapper(new RunnableAdapter(10, lazyFactory));
    }
}
