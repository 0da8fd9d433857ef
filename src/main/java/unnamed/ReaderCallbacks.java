/*
 * Lifecycle listener that refreshes the compose host on both start and stop and does nothing on
 * destroy.
 */
package unnamed;

public final class ReaderCallbacks implements LifecycleListener {
    /**
     * Shared by both callbacks and never replaced after construction.
     */
    public final ComposeHost host;

    public ReaderCallbacks(ComposeHost composeHost) {
        this.host = composeHost;
    }

    @Override // unnamed.LifecycleListener
    public final void onDestroy() {
    }

    @Override // unnamed.LifecycleListener
    public final void onStart() {
        this.host.refresh();
    }

    @Override // unnamed.LifecycleListener
    public final void onStop() {
        this.host.refresh();
    }
}
