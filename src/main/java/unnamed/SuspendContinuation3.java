/*
 * Continuation for TransformCollector: it records the resumed value and re-enters the owner's
 * invoke with itself. The owner reads label and result to continue from its last suspension point.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformCollector owner;

    public SuspendContinuation3(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
