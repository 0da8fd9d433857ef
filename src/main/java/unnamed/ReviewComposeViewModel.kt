/*
 * Holds the state for a review search screen. It reads target and query from saved state and
 * exposes events, search state, UI load status and results as read-only flows. It starts a
 * first-page load when the query is not blank. load records the page in the paging controller,
 * marks the UI as loading and launches the fetch in viewModelScope. reload takes the keyword from
 * the current search state and restarts from page 1.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReviewComposeViewModel(
    savedStateHandle: SavedStateHandle,
    val useCase: SyncUseCase,
    val repository: ResourceRepository,
) : ViewModel() {

    /**
     * Keeps the running load coroutine so that a page-1 load or a reload can cancel it.
     */
    var _loadJob: Job? = null
    val _events: Channel<Any>
    val events: Flow<Any>
    val _searchState: MutableStateFlow<SearchState>
    val searchState: StateFlow<SearchState>
    val controller: PagingController
    val _uiState: MutableStateFlow<ReviewStatus>
    val uiState: StateFlow<ReviewStatus>
    val _results: MutableStateFlow<ItemList>
    val results: StateFlow<ItemList>
    /**
     * Fetches use this keyword, which is copied from the search state only in reload, so editing
     * the search state alone does not change what is fetched.
     */
    var _keyword: String

    init {
        // A missing key falls back to an empty string, but a key that is present with a null value
        // throws IllegalArgumentException.
        val target = if (savedStateHandle.contains("target")) {
            savedStateHandle.get<String>("target")
                ?: throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value")
        } else {
            ""
        }
        val query = if (savedStateHandle.contains("query")) {
            savedStateHandle.get<String>("query")
                ?: throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
        } else {
            ""
        }
        val topic = ReviewTopic.from(target)
        _events = Channel()
        events = _events.receiveAsFlow()
        _searchState = MutableStateFlow(
            SearchState(
                keyword = query,
                topic = topic,
            )
        )
        searchState = _searchState.asStateFlow()
        controller = PagingController()
        _uiState = MutableStateFlow(ReviewStatus())
        uiState = _uiState.asStateFlow()
        _results = MutableStateFlow(ItemList.EMPTY)
        results = _results.asStateFlow()
        _keyword = query
        // A blank query such as "  " skips the automatic first load.
        if (query.isNotBlank()) {
            load(1, topic)
        }
    }

    /**
     * Builds a display item. A null detail gives count 0, empty author and date, and score 0f. For
     * author "A" and date "d" the line is "A · d", and with a blank date it is just "A". A
     * highlighted snippet is built only for the REVIEW topic.
     */
    fun toReviewItem(result: ReviewResult, query: String, topic: ReviewTopic): ReviewItem {
        val detail = result.detail
        val resource = result.resource
        val count = detail?.count ?: 0
        val author = detail?.authorName() ?: ""
        val date = detail?.date ?: ""
        val line = if (!date.isBlank()) author + " \u00b7 " + date else author
        var snippet = ""
        if (topic == ReviewTopic.REVIEW) {
            snippet = highlightSnippet(detail?.content ?: "", query)
        }
        val id = resource.id
        val title = resource.title
        val originalTitle = resource.originalTitle
        val score = detail?.score() ?: 0f
        val cover = resource.coverUrl()
        val user = detail?.user
        return ReviewItem(id, title, originalTitle, cover, score, user, line, count, snippet)
    }

    fun load(page: Int, topic: ReviewTopic) {
        val controller = this.controller
        val loadState = controller.state
        val pager = controller.pager
        // Returns without doing anything while the controller reports LoadingState, whatever page
        // is asked for.
        if (loadState is LoadingState) return
        if (page == 1) {
            // Page 1 starts a fresh result set, so the earlier fetch is cancelled rather than left
            // running alongside the new one.
            _loadJob?.cancel()
        }
        // The page is set before the UI update below, so canLoadMore and isEmpty are read from the
        // pager after the change.
        controller.setPage(page)
        _uiState.update { old ->
            old.copy(
                loadState = LoadingState,
                canLoadMore = pager.canLoadMore(),
                isEmpty = pager.isEmpty(),
            )
        }
        _loadJob = viewModelScope.launch { loadReviews(topic) }
    }

    fun reload() {
        _keyword = _searchState.value.keyword
        _loadJob?.cancel()
        load(1, _searchState.value.topic)
    }

    private suspend fun loadReviews(topic: ReviewTopic) {
        // Reads the page that load last stored through setPage.
        repository.fetchReviews(topic, controller.pager.page, _keyword)
    }
}
