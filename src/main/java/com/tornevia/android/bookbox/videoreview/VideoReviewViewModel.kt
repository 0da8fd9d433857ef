/*
 * Holds the screen state for one video review, which the UI drives through handleEvent. Loading
 * and deleting both run the use case on the IO dispatcher, then write the outcome back into
 * LiveData on viewModelScope's main dispatcher. The isLoading and deleteLoading flags stop
 * overlapping requests of each kind. A successful load also keeps the review object, so the title,
 * content and date getters can read it later.
 */
package com.tornevia.android.bookbox.videoreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.usecases.RequestDeleteVideoReview
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoReview
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import java.time.format.DateTimeFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class VideoReviewViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestVideoReview: RequestVideoReview,
    private val requestDeleteVideoReview: RequestDeleteVideoReview
) : ViewModel() {
    private val _state: MutableLiveData<VideoReviewUiState> = MutableLiveData()
    val state: LiveData<VideoReviewUiState> get() = _state
    private val _actionState: MutableLiveData<VideoReviewActionState> = MutableLiveData()
    val actionState: LiveData<VideoReviewActionState> get() = _actionState

    /**
     * isLoading is set by requestReview and cleared on success or in onFailure; while it is true,
     * Initial and Retry events start nothing.
     */
    private var isLoading = false
    private var deleteLoading = false
    private var review: RichReview? = null
    private var reviewId: Long = 0
    /**
     * Each getter returns an empty string until a load succeeds.
     */
    fun getReviewTitle() = review?.title.orEmpty()
    fun getReviewContent() = review?.content.orEmpty()
    /**
     * Formats the creation time as a date only, for example 2023-04-05, without the time of day.
     */
    fun getReviewTime() =
        review?.created?.toLocalDateTime()?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .orEmpty()

    var imageGalleryTarget: Pair<List<String>, String> = listOf<String>() to ""

    init {
        // Both LiveData values are set here so the later `_state.value!!` and
        // `_actionState.value!!` copies never find null.
        _state.value = VideoReviewUiState()
        _actionState.value = VideoReviewActionState()
    }

    fun handleEvent(event: VideoReviewEvent) {
        when (event) {
            is VideoReviewEvent.Initial -> onInitial(event.id)
            is VideoReviewEvent.Retry -> onRetry()
            is VideoReviewEvent.Delete -> onDelete()
        }
    }

    private fun onRetry() {
        requestReview()
    }

    private fun onInitial(id: Long) {
        // Sending Initial again with the same id, for example after a configuration change, makes
        // no new request; Retry skips this check.
        if (reviewId != id) {
            reviewId = id
            requestReview()
        }
    }

    private fun onDelete() {
        // deleteLoading is cleared only on failure, so after a successful delete any further
        // Delete event is ignored.
        if (deleteLoading) return
        deleteLoading = true
        viewModelScope.launch {
            try {
                // The delete runs off the main thread, and the LiveData write after it happens
                // back on viewModelScope's main dispatcher.
                withContext(ioDispatcher) {
                    requestDeleteVideoReview(reviewId)
                }
                _actionState.value = _actionState.value!!.copy(false, deleted = true)
            } catch (e: Exception) {
                deleteLoading = false
                _actionState.value = _actionState.value!!.copy(
                    false,
                    error = Event(e)
                )
            }
        }
    }

    private fun requestReview() {
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(loading = LoadingState.Loading)
        viewModelScope.launch {
            try {
                val result = withContext(ioDispatcher) {
                    requestVideoReview.invoke(reviewId)
                }
                review = result
                isLoading = false
                _state.value = _state.value!!.copy(
                    title = result.title,
                    content = result.content,
                    loading = LoadingState.Success()
                )
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    /**
     * The failure is published twice: as the loading state for the content area and as a one-shot
     * Event in the action state.
     */
    private fun onFailure(failure: Throwable) {
        isLoading = false
        _state.value = _state.value!!.copy(loading = LoadingState.fromError(failure))
        _actionState.value = _actionState.value!!.copy(error = Event(failure))
    }
}
