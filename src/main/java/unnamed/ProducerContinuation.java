/*
 * Continuation that saves the resumed result, marks itself as resuming, and re-enters the
 * dispatcher's dispatch with itself.
 */
package unnamed;

public final class ProducerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageDispatcher owner;

    public ProducerContinuation(StageDispatcher stageDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = stageDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
