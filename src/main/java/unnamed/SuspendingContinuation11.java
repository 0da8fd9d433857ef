/*
 * Continuation for a suspended SuggestionSource.fetch. On resume it stores the result, sets the
 * sign bit of label to mark a resumed call, and re-enters fetch with itself.
 */
package unnamed;

public final class SuspendingContinuation11 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuggestionSource source;

    public SuspendingContinuation11(SuggestionSource suggestionSource, ContinuationHandle continuation) {
        super(continuation);
        this.source = suggestionSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(null, this);
    }
}
