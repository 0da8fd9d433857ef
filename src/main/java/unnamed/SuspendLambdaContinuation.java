/*
 * Continuation for a suspending collect block: resuming stores the result, sets the sign bit of
 * the label and runs the block again with this continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends og2 {
    public Object result;
    public int label;
    public final CollectBlock function;

    public SuspendLambdaContinuation(CollectBlock collectBlock, ng2 continuation) {
        super(continuation);
        this.function = collectBlock;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit tells the block that it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.function.a(null, this);
    }
}
