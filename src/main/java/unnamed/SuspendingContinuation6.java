package unnamed;

public final class SuspendingContinuation6 extends ContinuationFrame {
    public Object result;
    public int label;
    public final LayoutRoot owner;

    public SuspendingContinuation6(LayoutRoot owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationFrame
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sets the sign bit of label before re-entering the owner's call
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitResult(null, this);
    }
}
