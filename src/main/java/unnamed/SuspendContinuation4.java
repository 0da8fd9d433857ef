/*
 * Continuation frame for SearchConfig.execute. When resumed it saves the value in result, flags
 * kind, and calls execute again with a null first argument and this frame.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final SearchConfig owner;
    public Object result;
    public int kind;

    public SuspendContinuation4(SearchConfig searchConfig, Continuation continuation) {
        this.owner = searchConfig;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.kind |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
