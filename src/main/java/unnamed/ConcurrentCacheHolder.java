/*
 * Holds one static LazyWrapperState, built at class initialization around a ConcurrentCache
 * created with the argument 12.
 */
package unnamed;

public abstract class ConcurrentCacheHolder {
    public static final LazyWrapperState lazyState;

    static {
        ConcurrentCache cache = new ConcurrentCache(12);
        lazyState = new LazyWrapperState(cache);
    }
}
