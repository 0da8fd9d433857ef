/*
 * Continuation for DispatchingCollector.collect: on resume it stores the result, sets the sign bit
 * of label, and calls collect again with itself.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector owner;

    public SuspendContinuation7(DispatchingCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        owner = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
