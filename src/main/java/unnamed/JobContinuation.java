/*
 * Continuation that stores the result it is resumed with and re-enters the collector's invoke,
 * passing itself as the continuation.
 */
package unnamed;

public final class JobContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final CollectorDispatch collector;

    public JobContinuation(CollectorDispatch collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower label bits, e.g. 2 becomes 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.invoke(null, this);
    }
}
