/*
 * Groups a repository with three snapshot-state holders: loading and refreshing start false and
 * error starts null. The constructor also passes a BranchedSupplier over this object to
 * newCoroutineScopeHolder.
 */
package unnamed;

public final class OwnerState {
    public final Transformable repository;
    public final MutableValueHolder loading;
    public final MutableValueHolder refreshing;
    public final MutableValueHolder error;

    public OwnerState(Transformable repository) {
        this.repository = repository;
        Boolean initial = false;
        this.loading = ComposeUtils2.createSnapshotState(initial);
        ComposeUtils2.newCoroutineScopeHolder(new BranchedSupplier(0, this));
        this.refreshing = ComposeUtils2.createSnapshotState(initial);
        this.error = ComposeUtils2.createSnapshotState((Object)null);
    }
}
