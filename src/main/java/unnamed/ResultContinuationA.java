/*
 * Continuation state for ResultHandler's suspend function. Its fields hold the text, callback and
 * session across suspension points. On resume it stores the result and calls back into the
 * handler.
 */
package unnamed;

public final class ResultContinuationA extends ContinuationImpl {
    public String text;
    public Function1 callback;
    public Session session;
    public Object result;
    public int label;
    public final ResultHandler owner;

    public ResultContinuationA(ResultHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        // The null arguments are not used on re-entry, because the state lives in this
        // continuation.
        return this.owner.invokeSuspend(null, null, this);
    }
}
