/*
 * Holds the state of a review list for one media item, whose type and id come from arguments in
 * the SavedStateHandle. Screen state, messages and commands are exposed as read-only views of
 * mutable flows, and results are derived from the search query. Declaration order matters: the
 * argument block must run before title reads mediaType, and the last init launches a background
 * task and the first refresh only after every flow exists.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class ReviewListState(
    handle: SavedStateHandle,
    val shelfHolder: ShelfHolder,
    val libraryRepository: LibraryRepository,
    val sessionStore: SessionStore,
    val reviewRepository: ReviewRepository
) : ViewModel() {

    var isLoaded: Boolean = false

    var isRefreshed: Boolean = false

    val itemId: Long

    val mediaType: MediaType

    init {
        // A missing key and a null value fail with separate IllegalArgumentException messages.
        if (!handle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        val type = handle.get<Int>("type")
            ?: throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        if (!handle.contains("id")) {
            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
        val id = handle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        itemId = id
        mediaType = MediaType.fromInt(type)
    }

    val title: String = mediaType.labels().third as String

    /**
     * With no replay or buffer, emit suspends until current subscribers take the value, and a
     * value emitted while nobody subscribes is lost.
     */
    val messageSource = MutableSharedFlow<Any>()
    val messages = messageSource.asSharedFlow()

    val commandSource = MutableSharedFlow<Any>()
    val commands = commandSource.asSharedFlow()

    val mutableUiState = MutableStateFlow(ReviewUiState(title, mediaType, LoadState.Idle))
    val uiState = mutableUiState.asStateFlow()

    val mutableQuery = MutableStateFlow("")
    val query = mutableQuery.asStateFlow()

    /**
     * transformLatest cancels the work for the previous query when a new one arrives.
     * WhileSubscribed(5000) keeps the upstream running five seconds after the last collector
     * leaves, and ResultsState.Initial stands until the first result.
     */
    val results = ResultsFlow(mutableQuery.transformLatest(QueryTransform(23, null, this)), this, 7)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ResultsState.Initial)

    init {
        viewModelScope.launch(block = ReviewListTask(this, null, 0))
        refresh()
    }

    fun refresh() {
        val state = mutableUiState
        // A load already running is not started twice.
        if (state.value.loadState is LoadState.Loading) return

        // Loading is set before the task is launched, so a second call made in the meantime
        // returns early.
        state.update { it.copy(loadState = LoadState.Loading) }
        viewModelScope.launch(block = ReviewListTask(this, null, 2))
    }
}
