/*
 * Keeps the state of a suspended MutexRequestGate.execute call between resumptions.
 */
package unnamed;

public final class ResumableContinuation4 extends BaseContinuation {
    // state kept across suspension points
    public GateRequest request;
    public PendingResult pending;
    public Object suspendResult;
    public int labelBits;
    public final MutexRequestGate function;

    public ResumableContinuation4(MutexRequestGate mutexRequestGate, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.function = mutexRequestGate;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // marks the call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters execute with a null first argument and this continuation, so it continues from
        // the saved fields and stored result.
        return this.function.execute(null, this);
    }
}
