/*
 * Continuation for SearchConfig.run: each resume saves the result, sets the sign bit of label to
 * mark the resume, and calls run again with a null first argument.
 */
package unnamed;

public final class SearchRunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SearchConfig owner;

    public SearchRunContinuation(SearchConfig searchConfig, Continuation continuation) {
        super(continuation);
        this.owner = searchConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
