/*
 * Continuation that keeps the value it is resumed with and calls the dispatcher's invoke again,
 * passing itself.
 */
package unnamed;

public final class SchedulerContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SuspendLambdaDispatcher dispatcher;

    public SchedulerContinuation(SuspendLambdaDispatcher dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added and the lower bits are kept, e.g. 1 becomes 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        return this.dispatcher.invoke(null, this);
    }
}
