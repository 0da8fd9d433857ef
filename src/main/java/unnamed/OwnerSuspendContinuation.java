/*
 * Continuation for SuggestionSource.fetch that keeps its owner. On resume it stores the result,
 * sets the sign bit of label and calls fetch again with a null first argument and itself.
 */
package unnamed;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuggestionSource owner;

    public OwnerSuspendContinuation(SuggestionSource suggestionSource, Continuation continuation) {
        super(continuation);
        this.owner = suggestionSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
