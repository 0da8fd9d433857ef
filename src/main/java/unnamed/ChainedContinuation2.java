/*
 * Holds the resume state for a suspending call into TransformCollector: invokeSuspend stores the
 * resumed value, sets label's top bit, and calls owner.invoke again with itself.
 */
package unnamed;

public final class ChainedContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector owner;

    public ChainedContinuation2(TransformCollector filterInclusive, Continuation descriptor) {
        super(descriptor);
        this.owner = filterInclusive;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
