/*
 * Coroutine block that writes a Throwable into the ContentViewModel's uiState as an ErrorState.
 * invoke builds a fresh instance that carries the throwable and runs invokeSuspend on it at once.
 * invokeSuspend swaps the state in a compare-and-set loop. Kind 0 and every other kind follow the
 * same steps.
 */
package unnamed;

public final class ErrorStateUpdater extends SuspendLambda implements ComposeLambda10 {
    public final int kind;
    public final ContentViewModel state;
    public Throwable error;

    public ErrorStateUpdater(ContentViewModel contentViewModel, Continuation continuation, int i) {
        this.kind = i;
        this.state = contentViewModel;
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The first argument is never read. Kind 0 makes a kind-0 copy, and any other kind makes a
        // kind-1 copy.
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ContentViewModel state = this.state;
        Throwable th = (Throwable) p1;
        Continuation continuation = (Continuation) p2;
        switch (i) {
            case 0:
                ErrorStateUpdater updater = new ErrorStateUpdater(state, continuation, 0);
                updater.error = th;
                // Runs the block synchronously with Unit as its input and returns Unit whatever
                // invokeSuspend returns.
                updater.invokeSuspend(unit);
                return unit;
            default:
                ErrorStateUpdater updater2 = new ErrorStateUpdater(state, continuation, 1);
                updater2.error = th;
                updater2.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ContentViewModel state = this.state;
        switch (i) {
            case 0:
                Throwable th = this.error;
                // Rethrows if the resume value carries a failure, before the state is touched.
                ComposeUtils2.throwOnFailure(obj);
                MutableStateFlow uiState = state.uiState;
                String message;
                Object obj2;
                // Rereads the state on each attempt and retries until compareAndSet succeeds, so a
                // state written by another thread between the read and the write is not replaced
                // by a stale copy.
                do {
                    obj2 = uiState.getValue();
                    message = th.getMessage();
                    // A Throwable without a message falls back to its toString; for example, a
                    // bare IllegalStateException yields java.lang.IllegalStateException.
                    if (message == null)
                        message = th.toString();
                } while (!uiState.compareAndSet(obj2, RankState.copy((RankState) obj2, new ErrorState(message, null, null, 14), false, null, null, null, null, null, null, 254)));
                return unit;
            default:
                Throwable th2 = this.error;
                ComposeUtils2.throwOnFailure(obj);
                MutableStateFlow uiState2 = state.uiState;
                Object obj3;
                String msg;
                do {
                    obj3 = uiState2.getValue();
                    msg = th2.getMessage();
                    if (msg == null)
                        msg = th2.toString();
                } while (!uiState2.compareAndSet(obj3, RankState.copy((RankState) obj3, new ErrorState(msg, null, null, 14), false, null, null, null, null, null, null, 254)));
                return unit;
        }
    }
}
