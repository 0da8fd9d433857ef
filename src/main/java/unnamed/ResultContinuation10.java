/*
 * Suspension frame for ExcerptRepositoryCall. On resume it stores the incoming result, sets the
 * top bit of label and calls back into the owner's invoke with itself as the continuation, so the
 * owner can read result and label from this frame.
 */
package unnamed;

public final class ResultContinuation10 extends ContinuationBase {
    public Object result;
    public int label;
    public final ExcerptRepositoryCall owner;

    public ResultContinuation10(ExcerptRepositoryCall excerptRepositoryCall, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = excerptRepositoryCall;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower label bits intact
        // for the owner to read.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
