package unnamed;

public final class StageDispatcherContinuation extends ContinuationImpl {
    public final StageDispatcher owner;

    public Object result;
    public int label;

    public StageDispatcherContinuation(StageDispatcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so the owner's invoke continues from the saved
        // label rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
