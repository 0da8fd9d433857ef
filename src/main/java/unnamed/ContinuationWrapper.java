package unnamed;

/**
 * Continuation that resumes a suspending body, keeping the result and a state label.
 *
 * Holds the suspended state for the indexed stage.
 */
public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingBody body;
    public final IndexedStage stage;

    public ContinuationWrapper(SuspendingBody body, Continuation continuation) {
        super(continuation);
        this.body = body;
        this.stage = null;
    }

    public ContinuationWrapper(final IndexedStage stage, final Continuation continuation) {
        super(continuation);
        this.stage = stage;
        this.body = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.stage != null) {
            return invokeSuspendStage(obj);
        }
        this.result = obj;
        // Setting the sign bit marks this call as a resume rather than a fresh start, so the body
        // takes its stored label.
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }

    // invokeSuspend of ContinuationWrapper.2 (the indexed stage's frame).
    public final Object invokeSuspendStage(final Object result) {
        this.result = result;
        // The sign bit marks a resumed call for the stage.
        label |= Integer.MIN_VALUE;
        return this.stage.invoke(null, this);
    }
}
