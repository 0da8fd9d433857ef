/*
 * Continuation for a suspending call through CoroutineSwitch. Its fields keep saved locals and the
 * label across suspensions, and invokeSuspend re-invokes the callback with this continuation to
 * resume.
 */
package unnamed;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public final CoroutineSwitch $callback;
    public AppReviewInfo L$0;
    public Throwable L$1;
    public int I$0;
    public int I$1;
    public long J$0;
    public int label;
    public Object result;

    public SuspendCallContinuation3(CoroutineSwitch coroutineSwitch, Continuation continuation) {
        super(continuation);
        this.$callback = coroutineSwitch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.$callback.invoke(null, this);
    }
}
