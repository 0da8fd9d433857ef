package unnamed;

public final class CoroutineOwnerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final CoroutineOwner owner;

    public CoroutineOwnerContinuation(CoroutineOwner coroutineOwner, CoroutineContinuation continuation) {
        this.owner = coroutineOwner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the result and sets the sign bit of label before calling resume with this
        // continuation.
        this.result = obj;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
