package unnamed;

/**
 * Continuation that resumes a suspending body, keeping the result and a state label.
 */
public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendingBody body;

    public ContinuationWrapper(SuspendingBody body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume rather than a fresh start, so the body
        // takes its stored label.
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
