/*
 * Holds the state of a suspended owner.process call; resuming saves the value and calls process
 * again with this frame.
 */
package unnamed;

public final class PiRetryContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final ChainStage owner;

    public PiRetryContinuation(ChainStage chainStage, ContinuationHandle continuation) {
        super(continuation);
        this.owner = chainStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; earlier bits of label survive.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
