/*
 * Loads one video review by id, can delete it, and publishes the results to the UI through two
 * LiveData streams. Events enter through handleEvent. A fetch runs the injected request on the IO
 * dispatcher and copies the review's title, content and a detail state into the view state. Delete
 * outcomes and non-not-found errors go to the action state. Both streams are seeded in init
 * because every later update copies the current value with !!.
 */
package com.tornevia.android.bookbox.videoreview.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.VideoReview
import com.tornevia.android.bookbox.common.domain.usecases.RequestDeleteVideoReview
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoReview
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoReviewViewModel @Inject constructor(
    private val requestVideoReview: RequestVideoReview,
    private val requestDeleteVideoReview: RequestDeleteVideoReview,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    private val _state: MutableLiveData<VideoReviewViewState> = MutableLiveData()
    val state: LiveData<VideoReviewViewState> = _state

    private val _actionState: MutableLiveData<VideoReviewActionState> = MutableLiveData()
    val actionState: LiveData<VideoReviewActionState> = _actionState

    /**
     * Starts at 0, so an Initial event with id 0 fetches nothing. A repeated Initial with the same
     * id is ignored, while Retry always refetches.
     */
    private var reviewId: Long = 0
    /**
     * Set when a delete starts and cleared only on failure, so after a successful delete any
     * further Delete event returns at once.
     */
    private var deleteLoading = false

    private var isLoading = false

    /**
     * Null until the first fetch succeeds, so the three getters below return empty strings until
     * then.
     */
    private var review: VideoReview? = null

    val reviewTitle : String get() = review?.title ?: ""
    val reviewContent: String get() = review?.content ?: ""
    val reviewTime : String get() = review?.created?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: ""

    /**
     * Must run before any handler, since they all dereference these values with !!.
     */
    init {
        _state.value = VideoReviewViewState()
        _actionState.value = VideoReviewActionState()
    }


    fun handleEvent(event: VideoReviewEvent) {
        when (event) {
            is VideoReviewEvent.Initial -> {
                onFetchReview(event.id)
            }
            is VideoReviewEvent.Retry -> {
                onRetry()
            }
            is VideoReviewEvent.Delete -> {
                onDelete()
            }
        }
    }


    private fun onRetry() {
        requestReview()
    }

    private fun onFetchReview(id: Long) {
        if (reviewId != id) {
            reviewId = id
            requestReview()
        }
    }

    private fun onDelete() {
        // The flag is set before launching, so a second Delete that arrives before the first
        // completes returns here.
        if (deleteLoading) return
        deleteLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestDeleteVideoReview(reviewId)
                }
                // The positional false fills the first constructor parameter of
                // VideoReviewActionState.
                _actionState.value = _actionState.value!!.copy(false, deleteSuccess = true)
            } catch (e: Exception) {
                deleteLoading = false
                _actionState.value = _actionState.value!!.copy(false, error = Event(e))
            }
        }
    }


    private fun requestReview() {
        // Drops Retry or a new Initial while a fetch is running, even though onFetchReview has
        // already stored the new id.
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(detailState = UiDetailState.LOADING)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    requestVideoReview(reviewId)
                }.also {
                    // Cached for the title, content and time getters.
                    review = it
                    isLoading = false
                    with(_state.value!!) {
                        _state.value = copy(
                            title = it.title,
                            content = it.content,
                            detailState = UiDetailState.SUCCESS
                        )
                    }
                }
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        isLoading = false
        // NotFoundException only changes the detail state. Every other failure also emits a
        // one-shot error Event on the action state.
        when (failure) {
            is NotFoundException -> _state.value =
                _state.value!!.copy(detailState = UiDetailState.NOT_FOUND)
            else -> {
                _state.value = _state.value!!.copy(detailState = UiDetailState.FAILURE)
                _actionState.value = _actionState.value!!.copy(error = Event(failure))
            }
        }
    }


}
