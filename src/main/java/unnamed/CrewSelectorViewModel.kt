/*
 * Manages a crew picker that has a capped set of selected ids and a search query. toggleCrew adds
 * or removes ids. When the cap is reached, it sends the current selection on selectionSource
 * instead of adding. searchQuery is mapped through searchCrewSuspend and combined with selectedIds
 * into crewList, and selectedIds is also mapped into selectedCount. Both derived flows are shared
 * with stateIn in the view-model scope. updateSearchQuery sets the query and raises isSearching
 * while a direct search runs.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 圈子选择
 */
class CrewSelectorViewModel(
    savedStateHandle: SavedStateHandle2,
    val session: CrewRepository,
    val crewRepository: ItemDateFormatter
) : CloseableRegistry() {
    /**
     * Falls back to a cap of 1 when the saved state has no value under this key.
     */
    val maxSelectedCount = savedStateHandle.get<Int>("CrewSelectorDialog:MAX_SELECTED_COUNT") ?: 1

    val selectionSource = ChannelFactory.create<Set<Long>>()
    val selectionFlow = selectionSource.receiveAsFlow()

    val searchSource = ChannelFactory.create<String>()
    val searchFlow = searchSource.receiveAsFlow()

    val isSearching = MutableStateFlowFactory.create(false)
    val isSearchingFlow = isSearching.asStateFlow()

    val searchQuery = MutableStateFlowFactory.create<String>("")
    val searchQueryFlow = searchQuery.asStateFlow()

    private val searchResults = searchQuery.mapFlow { query ->
        // 执行搜索
        crewRepository.searchCrewSuspend(query)
    }

    // 选择圈子
    val selectedIds = MutableStateFlowFactory.create<Set<Long>>(emptySet<Long>())

    val selectedCount = MappedFlow(selectedIds, 10).stateIn(
        scope = createViewModelScope(this),
        started = ObjectSubscription(5000L, Long.MAX_VALUE),
        initialValue = 0
    )

    // 圈子集合
    val crewList = CombinedFlow(searchResults, selectedIds, SelectionFilterLambda(3, 7, null), 2).stateIn(
        scope = createViewModelScope(this),
        started = ObjectSubscription(5000L, Long.MAX_VALUE),
        initialValue = CollectionIdList.EMPTY
    )

    // 切换圈子
    fun toggleCrew(crewId:Long) {
        // Works on a copy so the held set is never mutated in place; the flow only changes through
        // the update at the end.
        val set = selectedIds.value.toMutableSet()
        if (set.contains(crewId)) set.remove(crewId)
        else {
            // Example: with a cap of 1, selection {5} and toggling 7, the size of 1 is >= 1, so
            // {5} is sent as an event and the selection stays {5}.
            if (set.size>= maxSelectedCount) {
                // 检测达上限
                createViewModelScope(this).launch {
                    // 发送事件
                    selectionSource.send(selectedIds.value)
                }
                // Returning here skips the update below, so a rejected add leaves the state
                // unchanged.
                return
            } else {
                set.add(crewId)
            }
        }
        selectedIds.update { set.toSet() }
    }
    // 搜索圈子
    fun updateSearchQuery(query: String) {
        // A blank query is applied at once, without raising isSearching and even while a search is
        // running.
        if (query.isBlank()) searchQuery.update { query }
        else {
            if (query != searchQuery.value) {
                // While a search is in flight, a new non-blank query is dropped rather than
                // queued, and searchQuery keeps the older text.
                if (!isSearching.value) {
                    searchQuery.update { query }
                    isSearching.update { true }
                    createViewModelScope(this).launch {
                        try {
                            val result = crewRepository.searchCrewSuspend(query)
                        } finally {
                            // Runs in finally, so the flag resets even when the search throws or
                            // the coroutine is cancelled.
                            isSearching.update { false }
                        }
                    }
                }
            }
        }
    }
}
