/*
 * Continuation frame for a suspended lookup call: invokeSuspend keeps the resumed value, sets the
 * sign bit of stateLabel and calls owner.lookup again, passing itself.
 */
package unnamed;

public final class SuspendingLookupContinuation extends ContinuationBase {
    public final LookupSource owner;
    public Object result;
    public int stateLabel;

    public SuspendingLookupContinuation(LookupSource owner, CoroutineStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.lookup(null, this);
    }
}
