/*
 * Continuation for SuspendFunction.invoke that records each resumed result and re-enters invoke
 * with itself.
 */
package unnamed;

public final class ResumeOnCallbackG extends ContinuationBase {
    public Object L$0;
    public int label;
    public final SuspendFunction this$0;

    public ResumeOnCallbackG(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.this$0 = suspendFunction;
    }

    /**
     * Forcing the sign bit keeps label's low bits, e.g. 1 becomes -2147483647; invoke gets null
     * plus this.
     */
    @Override
    public final Object resumeWith(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
