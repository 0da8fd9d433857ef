/*
 * Holds screen state for the books under one tag, which is read from the saved state. A filter
 * flow picks books from readerStateHandle, and these are combined with a set of bookmarked ids
 * into tags. onEvent turns each UiEvent into a page load, a selection change, or a coroutine that
 * runs a controller or legacy action. loadPage and the event handler share one ResultHolder, so
 * its loading state keeps loads from overlapping. Building the object needs the tag and also
 * launches initialize() and the first page load.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because tagBooks uses flatMapLatest, an experimental operator.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class ReaderViewModel2(
    savedState: SavedStateHandle,
    private val readerStateHandle: ReaderStateHandle,
    private val requestManager: ProviderRequestManager,
    private val navigation: ModuleSettingsUseCase,
    private val contactFlow: ActiveSearchIdsUseCase,
    private val controller: ConfigurableAdapterController,
    private val configController: PrimaryConfigurationController
) : CloseableRegistry() {
    private val tag: String

    /**
     * A missing key and a stored null both throw IllegalArgumentException. This block must stay
     * above filterState, because property initializers and init blocks run in textual order and
     * filterState reads tag.
     */
    init {
        if (!savedState.contains("tag")) {
            throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
        }
        tag = savedState.get<String>("tag")
            ?: throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
    }

    private var loadJob: Job? = null
    private var uiSource: UiVideo? = null
    private val bookmarkRequests = Channel<Boolean>()
    /**
     * receiveAsFlow gives each sent value to only one collector, so these flows act as one-shot
     * events.
     */
    val bookmarkRequestFlow = bookmarkRequests.receiveAsFlow()
    private val submissionRequests = Channel<Boolean>()
    val submissionResults = submissionRequests
        .receiveAsFlow()
    /**
     * Set to true before a bulk save or a search submit starts. SearchSubmitEvent checks it so
     * that a second submit is ignored while the flag is still set.
     */
    private val isLoadingMore = MutableStateFlow(false)
    val isLoading = isLoadingMore.asStateFlow()
    private val uiState = MutableStateFlow(SearchState())

    val state = uiState.asStateFlow()
    private val stateMachine = ResultHolder()
    /**
     * The filter starts with the tag as its query. A sort change replaces it through copy.
     */
    private val filterState = MutableStateFlow(SearchQuery(tag))

    val selectedTags = filterState.asStateFlow()
    /**
     * flatMapLatest cancels the previous observeBooks collection whenever the filter changes, so
     * only books for the current filter arrive.
     */
    private val tagBooks = filterState
        .flatMapLatest { filter -> readerStateHandle.observeBooks(filter) }
        .map { books -> books.map { it.toListItem() } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    private val bookmarkIds = MutableStateFlow(emptySet<Long>())
    /**
     * Started eagerly so that .value keeps tracking the selection even without subscribers,
     * because onEvent reads it directly.
     */
    private val bookmarkCount = bookmarkIds
        .map { it.size }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    /**
     * True while at least one id is selected. For example, the set {4} gives true and the empty
     * set gives false.
     */
    private val isReadOnly = bookmarkIds
        .map { it.isNotEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val tags = tagBooks
        .combine(bookmarkIds) { books, ids -> ImageUrls.of(books, ids) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ImageUrls.EMPTY)

    fun onEvent(event: UiEvent) {
        when (event) {
            is ShowSnackbarEvent -> viewModelScope.launch {
                controller.execute(ActionA(event.message, event.actionLabel))
            }
            is RefreshEvent -> loadPage(1)
            is ClickVideoEvent -> loadPage(stateMachine.pager.currentPage)
            is ClickChapterEvent -> if (stateMachine.canLoadMore()) loadPage(stateMachine.pager.currentPage + 1)
            is ChangeSortAction -> if (filterState.value.sortOrder != event.sort) {
                filterState.update { it.copy(sortOrder = event.sort) }
                loadPage(1)
            }
            is ChangeCategoryEvent -> toggleBookmark(event.tag.id)
            is ToggleSelectionEvent -> bookmarkIds.update { emptySet() }
            is DeleteEvent -> {
                if (isReadOnly.value) toggleBookmark(event.tag.id)
                else viewModelScope.launch {
                    controller.execute(ActionD(event))
                }
            }
            is SubmitEvent -> if (event.id > 0) {
                viewModelScope.launch {
                    executeBatchOperation(event.id, event.key, event.value)
                }
            }
            is InsertExcerptClick -> {
                uiSource = event.item
                viewModelScope.launch {
                    dispatchLegacyAction(event, ActionLegacy.LINK_BOOK)
                }
            }
            is ClickVideoEvent2 -> {
                uiSource = event.item
                viewModelScope.launch {
                    fetchExtraData()
                }
            }
            is ClickMarkButton2 -> {
                uiSource = event.item
                viewModelScope.launch {
                    dispatchLegacyAction(event, ActionLegacy.REFRESH_TARGET)
                }
            }
            is ClickVideoEvent3 -> viewModelScope.launch {
                dispatchLegacyAction(event, ActionLegacy.LINK_B)
            }
            is LoadMoreEvent -> {
                val ids = bookmarkIds.value.toList()
                if (ids.isNotEmpty()) {
                    isLoadingMore.update { true }
                    viewModelScope.launch {
                        performMassiveSave(ids, ActionLegacy.ADD_NOTE)
                    }
                }
            }
            is DeleteAllEvent -> viewModelScope.launch {
                dispatchLegacyAction(event, ActionLegacy.DELETE_TAGS)
            }
            is BatchDeleteEvent -> if (bookmarkCount.value > 0){
                val ids = bookmarkIds.value.toList()
                viewModelScope.launch {
                    performMassiveSave(ids, ActionLegacy.ADD_TAGS)
                }
            }
            is SearchSubmitEvent -> {
                val tag1 = filterState.value.query.orEmpty()
                val note = event.note.trim()
                if (tag1.isNotBlank() && note.isNotBlank() && !isLoadingMore.value) {
                    isLoadingMore.update { true }
                    viewModelScope.launch {
                        submitSearchForBook(tag1, note, ActionLegacy.DELETE_NOTE)
                    }
                }
            }
        }
    }

    /**
     * This block runs after every property above has been initialized. initialize() is launched in
     * a coroutine, while loadPage(1) starts its load at once.
     */
    init {
        viewModelScope.launch {
            initialize()
        }
        loadPage(1)
    }

    fun loadPage(page: Int) {
        val currentState = stateMachine
        val pager = currentState.pager
        // Any call made during a load returns here, including a page-1 refresh. So the cancel
        // below only reaches a job whose load is no longer marked as loading.
        if (currentState.loadState is LoadingState) return
        if (page == 1) loadJob?.cancel()
        currentState.startLoading(page)
        uiState.update { it.copy(LoadingState, pager.isFirstPage(), pager.isEndReached()) }
        // The new job replaces the old reference. The request is built from the tag and the page,
        // and the result callback does nothing.
        loadJob = viewModelScope.launch {
            executeReadingAction(
                request = requestManager.execute(PrimaryAdapterController(tag, page)),
                page = page,
                onLoaded = {_,_->}
            )
        }
    }

    /**
     * update applies the toggle atomically on the current set. For example, toggling 5 in {3,5}
     * gives {3}, and toggling 7 gives {3,5,7}. Ids of zero or below leave the set as it is.
     */
    private fun toggleBookmark(id: Long) {
        if (id > 0){
            bookmarkIds.update {
                val mut = it.toMutableSet()
                if (it.contains(id)) mut.remove(id) else mut.add(id)
                mut.toSet()
            }
        }
    }
}
