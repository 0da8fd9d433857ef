/*
 * Continuation that resumes a suspend function: it keeps the delivered result and re-invokes the
 * function with itself.
 */
package unnamed;

public final class SuspendingContinuation9 extends ContinuationImpl {
    public int label;
    public final SuspendFunction2 suspendFunction;
    public Object result;

    public SuspendingContinuation9(SuspendFunction2 function, Continuation continuation) {
        super(continuation);
        this.suspendFunction = function;
    }

    @Override
    public final Object invokeSuspend(Object grantedResult) {
        this.result = grantedResult;
        // Sets the top bit of label and leaves the lower bits unchanged before control goes back
        // to the function.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.invoke(null, this);
    }
}
