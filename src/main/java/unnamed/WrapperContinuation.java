/*
 * Continuation frame for StagedCollector.execute. On resume it stores the value in result, flags
 * kind, and re-enters execute with a null first argument and this frame as continuation.
 */
package unnamed;

public final class WrapperContinuation extends ContinuationImpl {
    public final StagedCollector owner;
    public Object result;
    public int kind;

    public WrapperContinuation(StagedCollector collector, Continuation continuation) {
        this.owner = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.kind |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
