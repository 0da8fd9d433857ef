/*
 * Continuation that stores the resumed value, sets the sign bit of label and re-enters body.resume
 * with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContinuationBase {
    public final SuspendOwner2 body;
    public Object result;
    public int label;

    public SuspendingContinuation4(SuspendOwner2 body, CompletionCallback completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return body.resume(null, this);
    }
}
