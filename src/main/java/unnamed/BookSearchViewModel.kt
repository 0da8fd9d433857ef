/*
 * Keeps a paged ticket list in stateHolder and loads it through the repository. refresh and search
 * cancel the running job, bump requestId and launch a fetch. loadMore appends another page only
 * when nothing is in flight. Each finished fetch writes to state only if its request and id are
 * still current, so late results are dropped. Separately, init collects query and uiState on
 * mainDispatcher and turns each value into a title list on results.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BookSearchViewModel @Inject constructor(
  private val repository: BookRepository2,
  @Default private val ioDispatcher: CoroutineDispatcher,
  @Main private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * Every load path writes here through update, so each change is applied to the latest state
   * rather than a stale copy.
   */
  private val stateHolder = MutableStateFlow(TicketSquareUiState())

  val uiState = stateHolder.asStateFlow()

  private val resultsFlow = MutableSharedFlow<List<String>>()

  val results = resultsFlow.asSharedFlow()

  private val queryFlow = MutableSharedFlow<PagedRequest>()

  val query = queryFlow.asSharedFlow()

  /**
   * Holds the latest refresh or page load; loadMore checks it to avoid starting a second fetch
   * while one is active.
   */
  private var searchJob: Job? = null

  /**
   * Grows by one on each new load; isCurrentQuery compares against it to recognise results that
   * were superseded.
   */
  private var requestId = 0L

  private val loadingHolder = MutableStateFlow(false)

  /**
   * Must stay declared after stateHolder, since it reads that flow's default media type and sort
   * order when constructed.
   */
  private val pageHolder = MutableStateFlow(
    PagedRequest(
      mediaType = stateHolder.value.resourceType,
      sortOrder = stateHolder.value.sortOrder
    )
  )

  private val endReachedHolder = MutableStateFlow(false)

  val endReached = endReachedHolder.asStateFlow()

  /**
   * Kotlin runs this after the fields above are initialized, so refresh at the end can read
   * pageHolder and searchJob.
   */
  init {
    viewModelScope.launch {

      query.collectFlow(mainDispatcher, this@BookSearchViewModel::collectQuery)
    }

    viewModelScope.launch {

      uiState.collectFlow(mainDispatcher, this@BookSearchViewModel::collectResults)
    }

    refresh()
  }

  /**
   * Builds a fresh request from only the media type and sort order, and reports endReached when
   * the fetch returns no tickets.
   */
  private suspend fun collectQuery(request: PagedRequest) {

    loadingHolder.value = true

    val ticket = repository.fetchTickets(PagedRequest(request.mediaType, request.sortOrder))

    loadingHolder.value = false

    endReachedHolder.value = ticket.isEmpty()

    resultsFlow.emit(ticket.map { it.title })
  }

  private suspend fun collectResults(state: TicketSquareUiState) {
    resultsFlow.emit(extractTitles(state))
  }

  /**
   * Drops blank titles and keeps the first of each duplicate in order, e.g. ["A", " ", "A", "B"]
   * becomes ["A", "B"].
   */
  private fun extractTitles(state: TicketSquareUiState): List<String> =
    state.tickets
      .map { ticket -> ticket.title }
      .filter { title -> title.isNotBlank() }
      .distinct()

  /**
   * Replaces the whole state, discarding old tickets and errors, before refresh bumps requestId
   * again and launches the new query.
   */
  fun search(mediaType: MediaType, sortOrder: SortOrder) {

    searchJob?.cancel()

    val nextRequestId = requestId + 1L

    requestId = nextRequestId

    val refreshingState = TicketSquareUiState(
      resourceType = mediaType,
      sortOrder = sortOrder
    )

    stateHolder.value = refreshingState
    pageHolder.value = PagedRequest(
      refreshingState.resourceType,
      refreshingState.sortOrder
    )

    refresh()
  }

  fun loadMore() {

    val snapshot = stateHolder.value

    val activeJob = searchJob

    // A failed page keeps paginationError set, which blocks further loadMore calls until refresh
    // clears it.
    if (activeJob?.isActive == true ||
      snapshot.isRefreshing ||
      snapshot.isLoadingNextPage ||
      !snapshot.canLoadMore ||
      snapshot.paginationError != null
    ) return

    val request = pageHolder.value

    val nextRequestId = requestId + 1L

    requestId = nextRequestId

    stateHolder.update { state ->
      state.copy(
        isLoadingNextPage = true,
        paginationError = null
      )
    }

    searchJob = viewModelScope.launch {
      loadPage(request, nextRequestId)
    }
  }

  fun refresh() {

    searchJob?.cancel()

    val request = pageHolder.value

    val nextRequestId = requestId + 1L

    requestId = nextRequestId

    stateHolder.update { state ->
      state.copy(
        isRefreshing = true,
        isLoadingNextPage = false,
        initialLoadError = null,
        paginationError = null
      )
    }

    searchJob = viewModelScope.launch {
      refreshPage(request, nextRequestId)
    }
  }

  private suspend fun refreshPage(
    request: PagedRequest,
    activeRequestId: Long
  ) {
    // Failures are caught here, so the state update below sees either tickets or the error.
    val result = runCatching {
      repository.fetchTickets(request)
    }

    // Runs only while both the request and the id match; a result from an older search leaves the
    // state as it is.
    stateHolder.update { state ->
      if (!isCurrentQuery(request, activeRequestId)) return@update state

      result.fold(
        onSuccess = { tickets ->
          state.copy(
            isRefreshing = false,
            isLoadingNextPage = false,
            hasLoadedContent = tickets.isNotEmpty(),
            canLoadMore = tickets.isNotEmpty(),
            tickets = if (tickets.isNotEmpty()) tickets
            else persistentListOf(),
            initialLoadError = null,
            paginationError = null
          )
        },
        onFailure = { error ->
          state.copy(
            isRefreshing = false,
            isLoadingNextPage = false,
            hasLoadedContent = false,
            canLoadMore = false,
            tickets = persistentListOf(),
            initialLoadError = error.message
              ?: "PreferencesDataStore failed to load Bangumi results",
            paginationError = null
          )
        }
      )
    }
  }

  private suspend fun loadPage(
    request: PagedRequest,
    activeRequestId: Long
  ) {
    val result = runCatching {
      repository.fetchTickets(request)
    }

    stateHolder.update { state ->
      if (!isCurrentQuery(request, activeRequestId)) return@update state

      // On success the page is appended to the existing tickets, and an empty page sets
      // canLoadMore to false.
      result.fold(
        onSuccess = { tickets ->
          state.copy(
            isRefreshing = false,
            isLoadingNextPage = false,
            hasLoadedContent = true,
            canLoadMore = tickets.isNotEmpty(),
            tickets = (state.tickets + tickets).toPersistentList()
          )
        },
        onFailure = { error ->
          state.copy(
            isRefreshing = false,
            isLoadingNextPage = false,
            paginationError = error.message
              ?: "RBokAppDatabase failed to load more Bangumi results"
          )
        }
      )
    }
  }

  /**
   * Both must match; e.g. a job launched with id 3 is ignored once search has moved requestId to
   * 5.
   */
  private fun isCurrentQuery(
    request: PagedRequest,
    activeRequestId: Long
  ): Boolean = request == pageHolder.value && activeRequestId == requestId
}
