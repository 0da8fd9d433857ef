/*
 * Resumes MutexGuardedRunner.runExclusive: invokeSuspend stores the result, sets the top bit of
 * label, and calls runExclusive again with a null argument and this frame.
 */
package unnamed;

public final class ContinuationImpl3 extends SuspendFrame {
    public Object flow;
    public ValueCollector collector;
    public PendingValue pending;
    public Object result;
    public int label;
    public final MutexGuardedRunner owner;

    public ContinuationImpl3(MutexGuardedRunner mutexGuardedRunner, SuspendFrame completion) {
        this.owner = mutexGuardedRunner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runExclusive((Object) null, this);
    }
}
