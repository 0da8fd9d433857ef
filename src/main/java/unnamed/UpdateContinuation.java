/*
 * Continuation that re-enters CollectorDispatch.invoke after a suspension and keeps the resumed
 * value in result.
 */
package unnamed;

public final class UpdateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectorDispatch owner;

    public UpdateContinuation(CollectorDispatch composer, Continuation continuation) {
        super(continuation);
        owner = composer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Sets the top bit of label, keeps its lower bits, and then calls owner.invoke with this
        // object as the continuation.
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
