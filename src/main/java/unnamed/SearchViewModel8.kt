package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel8 @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val handle: ThemeSetting,
    private val repository: ResourceRepository,
) : AppScopeViewModel() {

    /**
     * A missing key gives an empty string, but a key present with a null value throws
     * IllegalArgumentException.
     */
    private val target = if (savedStateHandle.contains("target")) {
        savedStateHandle.get<String>("target")
            ?: throw IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value")
    } else {
        ""
    }

    private val query = if (savedStateHandle.contains("query")) {
        savedStateHandle.get<String>("query")
            ?: throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
    } else {
        ""
    }

    /**
     * Fixed at construction; init's first load and the initial searchParams both use it.
     */
    private val type = UserId.parse(target)

    private val events = MutableSharedFlow<SearchEvent>()

    val pagingFlowSource = events.asSharedFlow()

    /**
     * Seeded with the constructor arguments; reload reads both query and type from its current
     * value.
     */
    private val searchParams = MutableStateFlow(SearchParams(query, type))

    private val searchParamsFlow = searchParams.asStateFlow()


    private val loadTracker = ResultHolder()

    private val resultsState = MutableStateFlow(ListUiState())

    val resultsFlow = resultsState.asStateFlow()

    private val placeholderState = MutableStateFlow(DefaultSuggestions)

    val placeholderFlow = placeholderState.asStateFlow()

    /**
     * The text every search sends; after construction it changes only in reload, copied from
     * searchParams.
     */
    private var currentQuery = query

    /**
     * Holds the latest search coroutine so page-1 loads and reload can cancel it.
     */
    private var loadJob: Job? = null


    init {
        // A blank query skips the first search, leaving the default ListUiState until load or
        // reload is called.
        if (query.isNotBlank()) load(position = 1, type = type)
    }

    private fun BookWithMark.toUiModel(query: String, type: UserId): UiCell {
        val mark = mark
        val book = book
        // Progress defaults to 0 when the book has no mark.
        val score = mark?.progressValue ?: 0

        val statusText = mark?.statusLabel.orEmpty()

        val detail = mark?.progressDesc.orEmpty()

        // Example: status "Reading" with detail "p. 40" gives "Reading · p. 40"; a blank detail
        // leaves just "Reading".
        val statusDisplay = if (detail.isNotBlank()) statusText + " · " + detail else statusText

        /**
         * Show custom review description if it's searching by reviews.
         */
        val reviewText = if (type == UserId.REVIEW) {
            // A missing mark or review becomes an empty string before it is shortened around the
            // query.
            val review = mark?.review ?: ""
            review.ellipsizeAround(query)
        } else {
            ""
        }

        return UiCell(
            id = book.id,
            avatar = book.avatar,
            title = book.title,
            caption = book.caption(),
            score = mark?.score ?: 0f,
            status = mark?.status,
            statusDisplay = statusDisplay,
            progress = score,
            review = reviewText
        )
    }

    /**
     * Requests the page at position for the given type, publishing LoadingState first and then the
     * success or failure state through resultsState.
     */
    fun load(position: Int, type: UserId) {
        // If already loading, ignore this request
        if (loadTracker.state is LoadingState) {
            return
        }
        // Cancel any ongoing search job before starting a new one
        if (position == 1) {
            // Only a first-page request cancels the earlier job; later pages leave it running.
            loadJob?.cancel()
        }

        // Updated before the state below so hasLessPage and hasMorePage reflect the requested
        // position.
        loadTracker.update(position = position)

        resultsState.update {
            it.copy(
                state = LoadingState,
                previous = loadTracker.paging.hasLessPage(),
                next = loadTracker.paging.hasMorePage()
            )
        }

        // On failure, mapFailedState receives the earlier state and whether position was 1, and
        // both paging flags are cleared.
        loadJob = viewModelScope.launch {
            // Uses currentQuery rather than searchParams, so edits to the params only reach a
            // search after reload.
            repository.search(
                start = loadTracker.currentPosition.asStart(),
                query = currentQuery,
                size = loadTracker.currentSize.asPer(),
                sortBy = type.asCondition(),
                ordering = SortOrder.DESC
            ).fold(onSuccess = { result ->
                val meta = CollectionMeta(
                    page = result.page,
                    hasNext = loadTracker.nextPosition(steps = 1),
                    hasPrevious = false,
                    shouldSkip = true
                )

                val models = result.contents.map { it.toUiModel(currentQuery, type) }

                loadTracker.setAuxiliaryFlag(result.isEmpty())

                resultsState.update {
                    // An empty result still becomes SuccessState with an empty list; emptiness is
                    // recorded only through setAuxiliaryFlag, and hasPrevious is always false
                    // here.
                    it.copy(
                        state = SuccessState(meta = meta, contents = models),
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


    fun reload() {
        // Takes the latest query from searchParams before the new search reads currentQuery.
        currentQuery = searchParams.value.query
        // Cancels any running search, then asks for page 1 with the type held in searchParams.
        loadJob?.cancel()
        load(position = 1, type = searchParams.value.type)
    }


}
