/*
 * Continuation that, on resume, stores the value in result, sets the top bit of label while
 * keeping its lower bits, and re-enters suspendBlock.execute with itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends og2 {
    public final SuspendingTask suspendBlock;
    public Object result;
    public int label;

    public SuspendingContinuation3(SuspendingTask suspendBlock, ng2 continuation) {
        super(continuation);
        this.suspendBlock = suspendBlock;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.suspendBlock.execute(null, this);
    }
}
