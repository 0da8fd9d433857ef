/*
 * Holds the resume state for a suspending call into MappingTransformer: invokeSuspend saves the
 * resumed value, sets label's top bit, then calls owner.invoke again with itself.
 */
package unnamed;

public final class DelegatingContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingTransformer owner;

    public DelegatingContinuation4(MappingTransformer mappingTransformer2, Continuation continuation) {
        super(continuation);
        this.owner = mappingTransformer2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
