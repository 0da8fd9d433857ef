/*
 * Continuation frame for SearchConfig.run: invokeSuspend saves the incoming value, sets the sign
 * bit of label so run can test it, then calls run again with null and this frame.
 */
package unnamed;

public final class CoroutineWrapper extends ContinuationImpl {
    public Object result;
    public final SearchConfig this$0;
    public int label;

    public CoroutineWrapper(SearchConfig searchConfig, Continuation continuation) {
        super(continuation);
        this.this$0 = searchConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
