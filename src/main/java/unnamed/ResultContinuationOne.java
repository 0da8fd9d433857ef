/*
 * A coroutine frame for SuggestionSource.suggest: on resume it stores the result, sets the sign
 * bit of isMounted, and calls suggest again with this frame.
 */
package unnamed;

public final class ResultContinuationOne extends ContinuationImpl {
    public Object value;

    public int isMounted;

    public final SuggestionSource delegate;

    public ResultContinuationOne(SuggestionSource shelfRenderer, Continuation completion) {
        super(completion);
        delegate = shelfRenderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Sets only the top bit; the lower bits of isMounted stay as they were.
        isMounted |= Integer.MIN_VALUE;
        return this.delegate.suggest(null,this);
    }
}
