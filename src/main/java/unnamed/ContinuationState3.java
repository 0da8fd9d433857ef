/*
 * Keeps the state that a suspended owner call needs between resumptions: the last value delivered
 * and a label counter.
 */
package unnamed;

public final class ContinuationState3 extends SuspendStep {
    public Object result;
    public int label;
    public final SuspendingCall owner;

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits. It then calls owner.call again,
        // passing this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }

    public ContinuationState3(SuspendingCall owner, StepCompletion completion) {
        super(completion);
        this.owner = owner;
    }
}
