package unnamed;

/**
 * Continuation that stores the resumed value and a label for the owner's suspend function. On
 * resume it sets the label's sign bit and calls the owner again with itself.
 */
public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformCollector owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }

    public TransformContinuation(TransformCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
