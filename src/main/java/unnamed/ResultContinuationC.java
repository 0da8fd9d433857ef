/*
 * Continuation state for DispatchingCollector.emit. Resuming stores the result, sets the label's
 * high bit and calls emit again with this continuation.
 */
package unnamed;

public final class ResultContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector owner;

    public ResultContinuationC(DispatchingCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
