/*
 * Holds the resumption state for a suspending suggest call on a SuggestionSource: it stores the
 * resumed result, marks the label, and calls owner.suggest again with a null first argument and
 * itself as the continuation.
 */
package unnamed;

public final class FlowCollectContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuggestionSource owner;

    public FlowCollectContinuation7(SuggestionSource suggestionSource, Continuation continuation) {
        super(continuation);
        this.owner = suggestionSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed before re-entering the call
        this.label |= Integer.MIN_VALUE;
        return this.owner.suggest(null, this);
    }
}
