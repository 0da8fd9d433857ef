/*
 * Turns a one-argument function into a no-argument callback by binding a MediaType target at
 * construction.
 */
package unnamed;

public final class CallbackInvoker implements ActionCallback2 {
    public final int tag;
    public final UnaryFunction delegate;
    public final MediaType target;

    public CallbackInvoker(UnaryFunction function1, MediaType mediaType, int i) {
        this.tag = i;
        this.delegate = function1;
        this.target = mediaType;
    }

    @Override // unnamed.ActionCallback2
    public final Object invoke() {
        // Every tag value, including ones outside 0 to 3, takes the same path: call the delegate
        // with the stored target, discard its result and return UnitValue.INSTANCE.
        switch (this.tag) {
            case 0:
                this.delegate.invoke(this.target);
                return UnitValue.INSTANCE;
            case 1:
                this.delegate.invoke(this.target);
                return UnitValue.INSTANCE;
            case 2:
                this.delegate.invoke(this.target);
                return UnitValue.INSTANCE;
            case 3:
                this.delegate.invoke(this.target);
                return UnitValue.INSTANCE;
            default:
                this.delegate.invoke(this.target);
                return UnitValue.INSTANCE;
        }
    }
}
