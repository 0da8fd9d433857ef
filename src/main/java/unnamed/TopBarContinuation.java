package unnamed;

/**
 * Continuation holding the saved state and resume point for ok3.O.
 */
public final class TopBarContinuation extends ContinuationImpl {
    public j18 state;
    public int label;
    public Object result;

    public TopBarContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Resumes ok3.O, which detects the flagged label and continues from its saved state.
        return ok3.O(null, 0.0f, this);
    }
}
