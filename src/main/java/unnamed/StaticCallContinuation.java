package unnamed;

/**
 * Continuation frame for a suspended SearchRequester.submitQuery call.
 */
public final class StaticCallContinuation extends SuspendFrame {

    public Object result;
    public int label;
    public final SearchRequester requester;

    public StaticCallContinuation(SearchRequester sr, SuspendFrame continuation) {
        super(continuation);
        requester = sr;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption, so submitQuery continues from this frame rather
        // than starting over.
        label |= Integer.MIN_VALUE;
        // Resume via the static method
        return SearchRequester.submitQuery(requester, null, false, this);
    }
}
