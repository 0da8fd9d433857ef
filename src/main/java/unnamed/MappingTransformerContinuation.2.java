package unnamed;

/**
 * Resume state for MappingTransformer.invoke.
 */
public final class MappingTransformerContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final MappingTransformer owner;

    public MappingTransformerContinuation(MappingTransformer mappingTransformer, SuspendContinuation continuation) {
        super(continuation);
        this.owner = mappingTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals resumption to invoke.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
