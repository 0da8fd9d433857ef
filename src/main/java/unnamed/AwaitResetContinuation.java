/*
 * Continuation frame for awaitAndReset: on resume it keeps the incoming result, flags itself, and
 * calls back into the owner's method with itself as the frame.
 */
package unnamed;

public final class AwaitResetContinuation extends BaseContinuation {
    public Object result;
    public final ResettableDensity owner;
    public int label;

    public AwaitResetContinuation(ResettableDensity owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAndReset(this);
    }
}
