/*
 * Continuation for SuspendLambdaDispatcher.invoke that stores each resumed result and re-enters
 * invoke with itself.
 */
package unnamed;

public final class ResumeOnCallbackC extends ContinuationBase {
    public Object result;
    public int stateFlags;
    public final SuspendLambdaDispatcher this$0;

    public ResumeOnCallbackC(SuspendLambdaDispatcher suspendLambdaDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendLambdaDispatcher;
    }

    /**
     * OR-ing Integer.MIN_VALUE sets only the sign bit of stateFlags, e.g. 3 becomes -2147483645;
     * invoke receives null and this.
     */
    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
