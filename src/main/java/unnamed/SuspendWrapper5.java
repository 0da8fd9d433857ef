/*
 * Suspension frame for SuspendAction.perform. On resume it stores the result, sets label's top bit
 * and calls perform again with null and this frame.
 */
package unnamed;

public final class SuspendWrapper5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendAction target;

    public SuspendWrapper5(SuspendAction target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.perform(null, this);
    }
}
