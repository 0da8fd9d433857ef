/*
 * View model that exposes enabledFlow from a store that must be a WatchingStateStoreImpl.
 */
package unnamed

class ScreenStateHolder(
    store: WatchingStateStore,
) : ViewModel() {
    val state = (store as WatchingStateStoreImpl).enabledFlow
}
