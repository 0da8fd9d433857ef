/*
 * Continuation frame for the static SuspendStepper.step. A resume stores its result and calls step
 * again with the owner and this frame.
 */
package unnamed;

public final class SuspendStepperContinuation extends ContinuationImpl {
    public final SuspendStepper owner;

    public Object result;
    public int label;

    public SuspendStepperContinuation(SuspendStepper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells step that this frame is resuming.
        this.label |= Integer.MIN_VALUE;
        return SuspendStepper.step(this.owner, null, null, this);
    }
}
