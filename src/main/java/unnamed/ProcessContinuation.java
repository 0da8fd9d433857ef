/*
 * Continuation for SharedMutexRunner.runLocked. Resuming stores the result, sets the high bit of
 * label and calls runLocked with itself, so it continues from its saved state.
 */
package unnamed;

public final class ProcessContinuation extends SuspendContinuation {

    public Object pendingValue;
    public PendingState pendingState;
    public Object result;
    public int label;
    public final SharedMutexRunner runner;

    public ProcessContinuation(SharedMutexRunner sharedMutexRunner, SuspendContinuation continuation) {
        super(continuation);
        this.runner = sharedMutexRunner;
    }

    @Override
    public final Object invokeBody(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        return this.runner.runLocked(null, this);
    }

}
