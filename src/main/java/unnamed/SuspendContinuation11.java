/*
 * Holds the suspended state of one coroutine call to OwnerRunner.run: a label, the last resumed
 * result, and slots for a job, a context and two values.
 */
package unnamed;

public final class SuspendContinuation11 extends ContinuationImpl {
    public int label;
    public Object result;
    public final OwnerRunner owner;
    public CoroutineJob job;
    public CertificateResult context;
    public SuspendValue first;
    public SuspendValue second;

    public SuspendContinuation11(OwnerRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit is set on label before run is re-entered with this continuation; the lower
        // bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return OwnerRunner.run(this.owner, null, null, null, this);
    }
}
