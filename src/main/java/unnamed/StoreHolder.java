/*
 * Holds a ScopedJob as store, a SinkImpl fetcher built over it, and an adapter bound to this
 * holder.
 */
package unnamed;

public final class StoreHolder {
    public final StatsInsertionAdapter implementation;
    public final ScopedJob store;
    public final SinkImpl fetcher;

    public StoreHolder(ScopedJob initializedRequest) {
        ServiceProvider2 continuationCreateFlowFromSuspendingFetcher = new ServiceProvider2(initializedRequest, 0);
        this.fetcher = new SinkImpl(continuationCreateFlowFromSuspendingFetcher);
        this.store = initializedRequest;
        // Created last, so fetcher and store are already assigned when the adapter receives this.
        this.implementation = new StatsInsertionAdapter(4, this);
    }
}
