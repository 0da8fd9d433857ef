/*
 * Holds the resume state for SuspendAction.perform: invokeSuspend stores the value it was resumed
 * with, flags label, and calls perform again passing null and this continuation.
 */
package unnamed;

public final class ActionSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendAction this$0;
    public int label;

    public ActionSuspendContinuation(SuspendAction suspendAction, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.perform(null, this);
    }
}
