/*
 * Adapts a ShowHolder store to the PageSource contract: each load asks the store for one page of a
 * spec, the cache key is fixed at construction, and closing clears the store's cache.
 */
package unnamed;

public final class CachedPageSource implements PageSource {
    
    public final long cacheKey;
    
    public final ShowHolder store;
    
    @Override
    public final Object load(final RegionSpec spec, final int page, final Continuation continuation) {
        return this.store.loadPage(new PagedLoadCoroutine(spec, page, null, 10), (ContinuationBase)continuation);
    }
    
    @Override
    public final long getCacheKey() {
        return this.cacheKey;
    }
    
    /**
     * Close assumes the store's cache is an EntryCache; any other type fails the cast.
     */
    @Override
    public final void close() {
        ((EntryCache)this.store.cache).clear();
    }
    
    public CachedPageSource(final long cacheKey, final ShowHolder store) {
        super();
        this.cacheKey = cacheKey;
        this.store = store;
    }
}
