/*
 * Holds the resume state for a suspending CollectorDispatch.invoke call. When resumed, it records
 * the delivered value and calls owner.invoke again, passing itself as the continuation.
 */
package unnamed;

public final class ContinuationImpl2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectorDispatch owner;

    public ContinuationImpl2(CollectorDispatch collectorDispatch, Continuation continuation) {
        super(continuation);
        this.owner = collectorDispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so the value is available on the object passed to owner.invoke.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
