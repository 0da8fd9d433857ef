/*
 * Keeps the state of a suspended FlowMapper call and, when resumed, calls it again with itself as
 * the continuation.
 */
package unnamed;

public final class CachedContinuation extends ContinuationImpl {

    public final FlowMapper owner;
    public int label;
    public Object result;

    public CachedContinuation(FlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its other bits, then hands this object to
        // owner.invoke.
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
