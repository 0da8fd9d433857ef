/*
 * Suspension frame that stores the resumed value and re-enters the owner's process with itself.
 */
package unnamed;

public final class PiContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final ChainStage owner;

    public PiContinuation(ChainStage chainStage, ContinuationHandle continuation) {
        super(continuation);
        this.owner = chainStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while leaving the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
