/*
 * Suspension frame for either awaitAndRequestMeasure or invoke of a StageDispatcher. The
 * constructor decides which, since each constructor leaves the other owner field null.
 */
package unnamed;

public final class StageDispatcherContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StageDispatcher this$0;
    public final StageDispatcher owner;

    public StageDispatcherContinuation(StageDispatcher stageDispatcher, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = stageDispatcher;
        this.owner = null;
    }

    public StageDispatcherContinuation(StageDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
        this.this$0 = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // owner is non-null only for frames built with a Continuation, so this test routes
        // resumption to the matching function.
        if (this.owner != null) {
            return invokeSuspendInvoke(obj);
        }
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitAndRequestMeasure(null, this);
    }

    // invokeSuspend of StageDispatcherContinuation.2 (the frame of StageDispatcher.invoke).
    public final Object invokeSuspendInvoke(Object result) {
        // Same resume steps as above: keep the result, set the top bit of label, and re-enter
        // invoke with this frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
