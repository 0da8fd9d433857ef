/*
 * Backs a review editing screen. It reads type, bvId and reviewId from the SavedStateHandle,
 * throwing IllegalArgumentException when any of them is absent or null, and derives the review
 * type and its display name. Screen data lives in one StateFlow and a submitting flag in another,
 * while messages and save and delete signals go out over channels. Initializers and init blocks
 * run top to bottom, so the arguments are set before the second init block reads reviewId and
 * typeName.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReviewEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val bookRepository: BookRepository,
    private val reviewRepository: ReviewRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * bvId and reviewId can be reassigned after construction, but the load-or-create choice in the
     * second init block reads reviewId only once.
     */
    var bvId: Long
    var reviewId: Long
    val reviewType: ReviewType
    val typeName: String

    init {
        // contains is checked before get, so a missing key and a stored null fail with different
        // messages.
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
        bvId = bvIdArg
        reviewId = reviewIdArg
        reviewType = ReviewType.fromValue(type)
        // typeName is the third element of the type's names and is used to build both the new and
        // the edit title.
        typeName = reviewType.names.third
    }

    /**
     * This flow must be declared above the init block that updates it; otherwise it would still be
     * uninitialized when that block runs.
     */
    private val _uiState = MutableStateFlow(ReviewEditUiState("", "", "", LoadingState.Idle))
    val uiState = _uiState.asStateFlow()

    private val _submitting = MutableStateFlow(false)
    val submitting = _submitting.asStateFlow()

    private val _messages = Channel<String>()
    val messages = _messages.receiveAsFlow()

    /**
     * Unit channels carry only the fact that a save or delete happened, and each signal reaches a
     * single collector.
     */
    private val _saveEvents = Channel<Unit>()
    val saveEvents = _saveEvents.receiveAsFlow()

    private val _deleteEvents = Channel<Unit>()
    val deleteEvents = _deleteEvents.receiveAsFlow()

    init {
        // An existing review is loaded, a new one is ready for input at once.
        if (reviewId > 0L) {
            loadReview()
        } else {
            _uiState.update { it.copy(title = "新建$typeName", loadState = LoadingState.Success) }
        }
    }

    fun loadReview() {
        // A call made while loading returns at once; a call after success or failure sets the
        // title again and reloads.
        if (_uiState.value.loadState is LoadingState.Loading) return
        // With a typeName of X, the title becomes 编辑X and the state becomes Loading before the
        // coroutine starts.
        _uiState.update { it.copy(title = "编辑$typeName", loadState = LoadingState.Loading) }
        viewModelScope.launch { }
    }
}
