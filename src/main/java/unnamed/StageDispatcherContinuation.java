package unnamed;

/**
 * Resume state for StageDispatcher.awaitAndRequestMeasure.
 */
public final class StageDispatcherContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final StageDispatcher this$0;

    public StageDispatcherContinuation(StageDispatcher stageDispatcher, SuspendContinuation continuation) {
        super(continuation);
        this.this$0 = stageDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the callee it is being resumed, not freshly called, so it
        // reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitAndRequestMeasure(null, this);
    }
}
