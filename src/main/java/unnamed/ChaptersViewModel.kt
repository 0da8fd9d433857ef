/*
 * Holds the state of a chapter list dialog. It reads the book id, chapter, percent and index from
 * saved state. It exposes load state, scroll position, search query and search results as flows,
 * and sends selection events through a channel. Actions passed to clear drive it: scroll actions
 * bump pagePosition, sort and launch actions start background tasks, search actions change the
 * query, and chapter clicks send a ChapterSelectedEvent. loadChapters will not start a second load
 * while one is in progress.
 */
package unnamed

class ChaptersViewModel(
    handle: SavedStateHandle,
    val navigator: BookLoader2,
) : ViewModel() {
    var chapters: BookChapterInfo? = null
    var reversed = false

    val bookId = handle.get<Long>("ChaptersDialog:BOOK_ID") ?: 0L
    val chapter = (handle.get<String>("ChaptersDialog:CHAPTER") ?: "").trim()
    /**
     * The stored percent is divided by 100, so 45 becomes 0.45f, and a missing or negative value
     * gives 0f.
     */
    val chapterPercent =
        (handle.get<Int>("ChaptersDialog:CHAPTER_PERCENT") ?: -1).let { if (it >= 0) it / 100f else 0f }
    /**
     * -1 means there is no current chapter, and ScrollTarget.CURRENT then scrolls to 0.
     */
    var chapterIndex = handle.get<Int>("ChaptersDialog:CHAPTER_INDEX") ?: -1

    val pageRequests = Channel<Any?>()
    val pageRequestsFlow = pageRequests.receiveAsFlow()
    val events = Channel<ChapterSelectedEvent>()
    val eventsFlow = events.receiveAsFlow()

    val loadState = MutableStateFlow<LoadState>(InitialLoadState)
    val state = loadState.asStateFlow()
    val pagePosition = MutableStateFlow(ScrollPosition(0, 0))
    val pagePositionFlow = pagePosition.asStateFlow()
    val scrollRequests = Channel<Any?>()
    val scrollRequestsFlow = scrollRequests.receiveAsFlow()
    val searchQuery = MutableStateFlow("")
    val searchQueryFlow = searchQuery.asStateFlow()

    // Results derived from the current search query
    val listener =
        searchQuery
            .latestMap(SuspendTransform(11, null, this))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ListDefaults.empty)

    init {
        viewModelScope.launch(block = ChaptersTask(this, null, 0))
        loadChapters()
    }

    fun clear(mapLock: MapLock) {
        when (mapLock) {
            is ScrollAction -> {
                pagePosition.update {
                    val index = when (mapLock.target) {
                        ScrollTarget.TOP -> 0
                        // This is the last row of the current results: 12 results give index 11,
                        // and an empty list gives 0.
                        ScrollTarget.BOTTOM -> if (listener.value.isNotEmpty()) listener.value.size - 1 else 0
                        ScrollTarget.CURRENT -> if (chapterIndex >= 0) chapterIndex else 0
                    }
                    // The requestId advances on every request, so a repeated target is still emitted.
                    ScrollPosition(it.requestId + 1, index)
                }
            }
            is EnumAction -> {
                loadChapters()
            }
            is ClickSortAction -> {
                // Skips when a load is already running, so repeated sort clicks start only one
                // task.
                if (loadState.value !is LoadingState) {
                    loadState.update { LoadingState }
                    viewModelScope.launch(block = ChaptersTask(this, null, 2))
                }
            }
            is SearchAction -> {
                searchQuery.update { mapLock.query }
            }
            ClearSearchAction -> {
                searchQuery.update { "" }
            }
            is ChapterClickAction -> {
                val entry = mapLock.chapterNumber
                val index = entry.index
                // Percent is the 1-based position over the result count: index 4 of 10 results
                // gives 5/10*100 = 50, and empty results give 0.
                val percent = if (listener.value.isNotEmpty()) {
                    ((index + 1).toDouble() / listener.value.size * 100.0).toInt()
                } else {
                    0
                }
                events.trySend(ChapterSelectedEvent(entry.key, index, percent, reversed))
            }
            is LaunchAction -> {
                viewModelScope.launch(block = ChaptersTask(this, null, 1))
            }
        }
    }

    fun loadChapters() {
        if (loadState.value is LoadingState) {
            return
        }
        loadState.update { LoadingState }
        viewModelScope.launch(block = ViewModelTask(this, null, 13))
    }
}
