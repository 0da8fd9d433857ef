/*
 * Suspended-call frame for CollectingFlow.collect; it stores the resumed value and calls collect
 * again with itself.
 */
package unnamed;

public final class FlowCollectContinuation5 extends SuspendFrame {
    public int label;
    public final CollectingFlow owner;
    public Object result;

    public FlowCollectContinuation5(CollectingFlow owner, FrameContinuation completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering collect with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
