package unnamed;

/**
 * Suspension frame for MappingTransformer; resuming re-enters invoke with this frame.
 *
 * Resume state for MappingTransformer.invoke.
 */
public final class MappingTransformerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MappingTransformer owner;

    public MappingTransformerContinuation(MappingTransformer owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    public MappingTransformerContinuation(MappingTransformer mappingTransformer, SuspendContinuation continuation) {
        super(continuation);
        this.owner = mappingTransformer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells invoke this is a resumption.
        // The sign bit signals resumption to invoke.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
