/*
 * Exposes slices of the preference store as flows and state values, and writes changes back
 * through update blocks on the stores. Each slice maps store.data() through a numbered mapper and
 * drops repeated values. The state slices start eagerly in the given scope with a default value.
 * updateItem also updates refreshStore when the item reports a change.
 */
package unnamed

class WatchingStateStore(
    scope: CoroutineScope3,
    val store: StateProvider,
    val refreshStore: StateProvider,
) : CacheHolder {
    init {
        store.data()
    }

    /**
     * Not passed to stateIn, so it stays a flow that collectors must subscribe to themselves.
     */
    val preferences: DataFlow = FlowOperators.distinctUntilChanged(PreferenceFlowMapper(store.data(), 0))
    /**
     * The eager start begins collecting at once. Until the first emission, readers get the
     * defaults: false, ItemStatus.NOT_ALLOWED or 0L.
     */
    val isEnabled: ObservableState = FlowOperators.stateIn(
        FlowOperators.distinctUntilChanged(PreferenceFlowMapper(store.data(), 1)),
        scope,
        SharingStarts.EAGERLY,
        false,
    )
    val isActive: ObservableState = FlowOperators.stateIn(
        FlowOperators.distinctUntilChanged(PreferenceFlowMapper(store.data(), 2)),
        scope,
        SharingStarts.EAGERLY,
        false,
    )
    val status: ObservableState = FlowOperators.stateIn(
        FlowOperators.distinctUntilChanged(PreferenceFlowMapper(store.data(), 3)),
        scope,
        SharingStarts.EAGERLY,
        ItemStatus.NOT_ALLOWED,
    )
    val lastUpdated: ObservableState = FlowOperators.stateIn(
        FlowOperators.distinctUntilChanged(PreferenceFlowMapper(store.data(), 4)),
        scope,
        SharingStarts.EAGERLY,
        0L,
    )

    init {
        FlowOperators.stateIn(
            FlowOperators.distinctUntilChanged(PreferenceFlowMapper(store.data(), 5)),
            scope,
            SharingStarts.EAGERLY,
            "",
        )
    }

    suspend fun setEnabled(enabled: Boolean) {
        store.update(EnabledUpdate(enabled, null))
    }

    suspend fun setStatus(status: ItemStatus) {
        store.update(ItemStatusCoroutine(status, null, 0))
    }

    suspend fun updateItem(item: CheckHolder) {
        store.update(ItemUpdateBlock(item, null, 29))
        // refreshStore is updated only after the main store update returns, and only when the item
        // is not unchanged.
        if (!item.isUnchanged()) {
            refreshStore.update(ItemHolderCoroutine(2, 8, null))
        }
    }

    suspend fun refreshAll() {
        store.update(ItemHolderCoroutine(2, 7, null))
    }

    fun currentTimestamp(): Long {
        // Returns 0 until lastUpdated has received a value from the store.
        return (lastUpdated.source.value as Number).toLong()
    }
}
