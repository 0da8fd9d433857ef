/*
 * Backs a review detail screen. It checks type, bvId and reviewId in the SavedStateHandle, then
 * builds two StateFlows keyed on the review type and bvId: the score summary from BookRepository
 * and the category from ReviewRepository, each shared in viewModelScope only while collected. A
 * ReviewUiState flow holds the screen data, and refreshStatus moves it to Loading and launches
 * work on the injected dispatcher. Two channels deliver one-shot write events and book entities.
 * The argument init block runs first, so reviewType and bvId exist when the selection is built.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReviewViewModel(
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val repo: BookRepository,
    private val reviewRepository: ReviewRepository,
    private val shelfRepository: ShelfRepository,
    private val commentRepository: CommentRepository,
    private val reportRepository: ReportRepository,
    private val likeRepository: LikeRepository,
    private val userManager: UserManager,
) : ViewModel() {
    val reviewId: Long
    val bvId: Long
    val reviewType: ReviewType

    init {
        // Missing keys and null values fail with different messages, so a construction error shows
        // which navigation argument was wrong and how.
        if (!savedStateHandle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        val type = savedStateHandle.get<Int>("type")
            ?: throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        if (!savedStateHandle.contains("bvId")) {
            throw IllegalArgumentException("Required argument \"bvId\" is missing and does not have an android:defaultValue")
        }
        val bvIdArg = savedStateHandle.get<Long>("bvId")
            ?: throw IllegalArgumentException("Argument \"bvId\" of type long does not support null values")
        if (!savedStateHandle.contains("reviewId")) {
            throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
        }
        val reviewIdArg = savedStateHandle.get<Long>("reviewId")
            ?: throw IllegalArgumentException("Argument \"reviewId\" of type long does not support null values")
        reviewId = reviewIdArg
        bvId = bvIdArg
        reviewType = ReviewType.fromValue(type)
        // Created but never read.
        lazy { this }
    }

    /**
     * Each channel-backed event is delivered to one collector only and is not replayed to later
     * collectors.
     */
    private val _writeEvent = Channel<ReviewEvent>()
    val writeEvent = _writeEvent.receiveAsFlow()

    private val _items = Channel<BookEntity>()
    val items = _items.receiveAsFlow()

    val hasWritten: StateFlow<ScoreSummary>
    val category: StateFlow<Category?>

    init {
        // The selection is fixed to this pair here, so flatMapLatest subscribes once to each
        // repository flow; pushing a new pair would cancel that subscription and start a new one.
        val selection = MutableStateFlow(reviewType to bvId)
        // WhileSubscribed() with no timeout stops the upstream as soon as the last collector
        // leaves and restarts it on the next one; until the repository emits, readers see an empty
        // ScoreSummary with a score of 0.0.
        hasWritten = selection
            .flatMapLatest { (type, id) -> repo.observeScore(type, id) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ScoreSummary("", 0.0F))
        // Category starts as null, so collectors must handle a missing category until the first
        // emission arrives.
        category = selection
            .flatMapLatest { (type, id) -> reviewRepository.observeCategory(type, id) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    private val _itemState = MutableStateFlow(ReviewUiState("", "", "", LoadingState.Idle))
    val itemStateFlow = _itemState.asStateFlow()

    private val _loading = MutableStateFlow(false)
    private val _refreshState = MutableStateFlow(false)

    val refreshState = _refreshState.asStateFlow()

     /**
      * This block runs after the flows above are initialized and launches two coroutines in
      * viewModelScope, which cancels them when the ViewModel is cleared.
      */
     init {
         viewModelScope.launch { }
         viewModelScope.launch { }
     }

    fun refreshStatus() {
        // Only a reviews load already in progress blocks a new one; Idle, success or failure
        // states let the refresh go ahead.
        if (_itemState.value.reviews is LoadingState.Loading) return
        _itemState.update { ReviewUiState.withLoadingState(it, LoadingState.Loading) }
        // The work runs on ioDispatcher instead of the main dispatcher that viewModelScope uses by
        // default.
        viewModelScope.launch(ioDispatcher) { }
    }

}
