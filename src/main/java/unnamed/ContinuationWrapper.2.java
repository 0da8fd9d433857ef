package unnamed;

/**
 * Holds the suspended state for the indexed stage.
 */
public final class ContinuationWrapper extends ContinuationBase {
    public int label;
    public Object result;
    public final IndexedStage stage;

    public ContinuationWrapper(final IndexedStage stage, final Continuation continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the stage.
        label |= Integer.MIN_VALUE;
        return this.stage.invoke(null, this);
    }
}
