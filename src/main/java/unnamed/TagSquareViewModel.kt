package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TagSquareViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ResourceRepository,
    private val argsA: ContentProcessor,
    private val argsB: ContentProcessor,
) : AppScopeViewModel() {


    /**
     * Read from the saved-state key "TagSquareDialog:TYPE"; a missing key passes 0 to
     * TagType.from.
     */
    private val typeFlow =
        MutableStateFlow(TagType.from(savedStateHandle.get<Int>("TagSquareDialog:TYPE") ?: 0))

    private val events = MutableSharedFlow<TagSquareEvent>()
    val pagingFlowSource = events.asSharedFlow()

    private val searchEvents = MutableSharedFlow<TagSquareEvent>()
    val searchFlow = searchEvents.asSharedFlow()

    private val resultsState = MutableStateFlow(ListUiState())
    val tagsFlow = resultsState.asStateFlow()
    private val loadTracker = ResultHolder()


    /**
     * Shared while collected and kept for 5000 ms after the last collector leaves; empty until the
     * repository emits.
     */
    private val selectedChips = repository.categorizedTags.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * flatMapLatest drops the previous type's tag flow whenever typeFlow changes, and null
     * emissions are filtered out.
     */
    private val pagedTags = typeFlow.flatMapLatest { repository.tagsByType(it) }.filterNotNull().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = emptyList()
    )

    /**
     * A Set, so selecting the same tag twice keeps one entry.
     */
    private val selectedTags = MutableStateFlow<Set<TagItem>>(emptySet())
    private val selectedCount = selectedTags.map { it.size }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = 0
    )

    /**
     * True once any tag is in selectedTags, false again when the set empties.
     */
    val hasSelected = selectedTags.map { it.isNotEmpty() }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    /**
     * Recomputed through filterPagingDataByIds whenever either the paged tags or the selection
     * emits; holds DefaultSuggestions until both have a value.
     */
    val selectedTagsPagingData =
        combine(
            pagedTags,
            selectedTags,
            ::filterPagingDataByIds,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = DefaultSuggestions

        )

    /**
     * Starts empty, so the load from init searches with an empty query.
     */
    private val searchTerm = MutableStateFlow("")

    val searchTermFlow = searchTerm.asStateFlow()

    private var loadJob: Job? = null


    init {
        // The first page is requested as soon as the view model is built.
        load(position = 1)
    }

    /**
     * Follows the same loading, success and failure flow as the search screen, but reads the query
     * from searchTerm and sorts by name.
     */
    fun load(position: Int) {
        if (loadTracker.state is LoadingState)
            return
        if (position == 1)
            loadJob?.cancel()

        loadTracker.update(position = position)
        resultsState.update {
            it.copy(
                state = LoadingState,
                previous = loadTracker.paging.hasLessPage(),
                next = loadTracker.paging.hasMorePage()
            )
        }

        loadJob = viewModelScope.launch {
            // searchTerm.value is read when the coroutine runs, so updateSearchTerm must set it
            // before calling load.
            repository.search(
                start = loadTracker.currentPosition.asStart(),
                query = searchTerm.value,
                size = loadTracker.currentSize.asPer(),
                sortBy = SortCondition.BY_NAME,
                ordering = SortOrder.DESC
            ).fold(onSuccess = {
                val contents = it.contents
                val meta = CollectionMeta(
                    page = it.page,
                    hasNext = loadTracker.nextPosition(steps = 1),
                    hasPrevious = loadTracker.previousPosition(),
                    shouldSkip = true
                )
                val state = if (contents.isNotEmpty())
                    SuccessState(meta, contents)
                else EmptyState
                resultsState.update {
                    // Empty contents publish EmptyState instead of an empty SuccessState;
                    // hasPrevious here comes from previousPosition().
                    it.copy(
                        state = state,
                        previous = loadTracker.paging.hasLessPage(),
                        next = loadTracker.paging.hasMorePage()
                    )
                }
            }, onFailure = {
                resultsState.update { current ->
                    current.copy(
                        state = mapFailedState(
                            previousState = current.state,
                            isCurrentPageFirst = position == 1,
                            thrown = it
                        ),
                        previous = false,
                        next = false
                    )
                }
            })
        }
    }


    fun updateSearchTerm(term: String) {
        // A term typed while a page is loading is dropped, not queued.
        if (loadTracker.state is LoadingState)
            return
        // An unchanged term triggers neither a reload nor upgradeModule.
        if (searchTerm.value == term)
            return

        // Set before load because the search coroutine reads searchTerm.value.
        searchTerm.update { term }

        load(position = 1)

        // Launched on its own, so upgradeModule runs alongside the new search rather than after
        // it.
        viewModelScope.launch {
            repository.upgradeModule(term)
        }
    }

}
