/*
 * Zero-argument action that starts a preload coroutine in the sync view model's scope. Kind 0
 * starts it unconditionally; any other kind starts it only when sync has failed or is idle.
 */
package unnamed;

public final class SyncLaunchAction extends LambdaBase implements ActionCallback2 {
    public final int kind;
    public final SyncViewModel viewModel;

    public SyncLaunchAction(SyncViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        SyncViewModel worker = this.viewModel;
        switch (kind) {
            // Kind 0 always launches variant 0 of the coroutine, even if one is already running.
            case 0:
                CoroutineLauncher2.launch(worker.getScope(), null, null, new PreloadCoroutine(worker, null, 0), 3);
                return unit;
            default:
                SyncStatus status = worker.syncState.getValue();
                // Other kinds launch variant 1 only from a failed or idle state, so a press in any
                // other sync state does nothing.
                if (status instanceof FailedSyncStatus || status instanceof IdleSyncStatus) {
                    CoroutineLauncher2.launch(worker.getScope(), null, null, new PreloadCoroutine(worker, null, 1), 3);
                }
                return unit;
        }
    }
}
