package unnamed;

/**
 * Suspension frame for MappingTransformer; resuming re-enters invoke with this frame.
 */
public final class MappingTransformerContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final MappingTransformer owner;

    public MappingTransformerContinuation(MappingTransformer owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells invoke this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
