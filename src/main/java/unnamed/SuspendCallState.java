package unnamed;

/**
 * Holds the resume state of a suspended runStage call, so the stage dispatcher can continue where
 * it stopped.
 */
public final class SuspendCallState extends ContinuationImpl {
    public Object _flow_result;
    public final StageDispatcher _this;
    public int label;

    public SuspendCallState(StageDispatcher stageDispatcher, Continuation continuation) {
        super(continuation);
        this._this = stageDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this._flow_result = result;
        // Sets the sign bit of the label to mark this call as resumed.
        label |= 0x80000000;
        // Re-enters runStage with this state object, so it resumes after the suspension point.
        return _this.runStage(null, this);
    }
}
