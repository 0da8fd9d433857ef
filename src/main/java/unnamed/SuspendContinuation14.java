/*
 * Keeps the resume state of DispatchingCollector.emit. invokeSuspend stores the result, sets
 * label's top bit, and calls emit again with a null value and this continuation.
 */
package unnamed;

/**
 * Continuation state for {@link DispatchingCollector#emit}.
 */
public final class SuspendContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector owner;

    public SuspendContinuation14(DispatchingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
