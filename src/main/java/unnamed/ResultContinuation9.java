/*
 * Continuation object for a suspending call of CollectorDispatch.invoke: resuming stores the
 * result and calls invoke again with this object.
 */
package unnamed;

public final class ResultContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorDispatch outer;

    public ResultContinuation9(CollectorDispatch collectorDispatch, Continuation continuation) {
        super(continuation);
        this.outer = collectorDispatch;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before re-entering invoke.
        this.label |= Integer.MIN_VALUE;
        return this.outer.invoke(null, this);
    }
}
