/*
 * Resumption object for a suspending call on RecallMapper. On resume it stores the result, sets
 * the sign bit of label to mark a resumed call, and re-enters host.invoke with itself.
 */
package unnamed;

public final class ComposeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RecallMapper host;

    public ComposeContinuation(RecallMapper helper, Continuation continuation) {
        super(continuation);
        host = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return host.invoke(null, this);
    }
}
