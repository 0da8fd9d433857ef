/*
 * Continuation frame for the owner's suspending invoke. On resume it keeps the result and
 * re-enters invoke with this frame.
 */
package unnamed;

public final class SuspendContinuation23 extends SuspendStep {
    public Object result;
    public int label;
    public final SuspendLambdaDispatcher owner;

    public SuspendContinuation23(SuspendLambdaDispatcher suspendLambdaDispatcher, Continuation completion) {
        super(completion);
        this.owner = suspendLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // The sign bit of label marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // This frame keeps no first argument, so null is passed on re-entry.
        return this.owner.invoke(null, this);
    }
}
