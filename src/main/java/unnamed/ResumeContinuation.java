/*
 * Continuation for SuspendLambdaDispatcher: on resumption it stores the incoming result and calls
 * the owner's invoke again with itself. The owner reads label and result from this object to pick
 * up where it suspended.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendLambdaDispatcher owner;

    public ResumeContinuation(SuspendLambdaDispatcher suspendLambdaDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = suspendLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
