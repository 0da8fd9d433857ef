/*
 * Tracks loading through two boolean flags in LoadingStates and runs work under a TaskMutex.
 * isLoading is true while either flag is set; resetPending clears only the pending flag.
 */
package unnamed;

public final class LoadingController {
    public final LoadingStates states;
    public final TaskMutex mutex;
    public ResultCallback pendingCallback;

    public LoadingController(TaskMutex mutex) {
        this.mutex = mutex;
        this.states = new LoadingStates(Boolean.FALSE);
    }

    public final void resetPending() {
        Boolean value = Boolean.FALSE;
        this.states.pending.setValue(value);
    }

    public final boolean isLoading() {
        LoadingStates states = this.states;
        return ((Boolean) states.busy.getValue()).booleanValue() || ((Boolean) states.pending.getValue()).booleanValue();
    }

    public final Object runWithLoading(MutationPriority priority, ContinuationFrame continuation) {
        // The task runs exclusively under the mutex at the given priority. The suspended marker is
        // passed up unchanged so the caller suspends too; otherwise the unit value is returned.
        Object result = this.mutex.runExclusive(priority, new SuspendTaskLambda(this, priority, new WidgetConfigureContinuation(this, null, 7), null, 7), continuation);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
