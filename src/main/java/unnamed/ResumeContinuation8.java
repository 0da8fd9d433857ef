/*
 * Continuation frame for a suspending TransformCollector.invoke call. invokeSuspend stores the
 * resumed value, sets the sign bit of label, then re-enters owner.invoke with null and this frame.
 */
package unnamed;

public final class ResumeContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector owner;

    public ResumeContinuation8(TransformCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
