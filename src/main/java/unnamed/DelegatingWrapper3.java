/*
 * Pairs a Function1 callback with a WrappableCallback delegate, keeping at most one level of
 * wrapping.
 */
package unnamed;

public final class DelegatingWrapper3 implements WrappableCallback {
    public final Function1 callback;

    public final WrappableCallback delegate;

    public DelegatingWrapper3(WrappableCallback wrapped, Function1 callback) {
        // A null wrapped argument fails here with NullPointerException.
        wrapped.getClass();
        this.callback = callback;
        // Nested wrappers collapse to the innermost delegate.
        WrappableCallback unwrapped;
        // For example, w = DelegatingWrapper3(a, f) wrapped again with g gives delegate a and
        // callback g, so f is dropped.
        if (wrapped instanceof DelegatingWrapper3) {
            unwrapped = ((DelegatingWrapper3)wrapped).delegate;
        } else {
            unwrapped = wrapped;
        }

        this.delegate = unwrapped;
    }
}
