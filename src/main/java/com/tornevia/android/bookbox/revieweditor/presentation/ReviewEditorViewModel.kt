/*
 * Runs a review editor screen for a book or a video review: it loads an existing review or starts
 * a blank one, saves the title and content, and uploads images. Screen events arrive through
 * handleEvent, and results are published on two flows: state for the editor page and imageState
 * for image uploads. Initial must come first, because it sets targetResource, resourceId and
 * reviewId, which the fetch and save paths read. Plain boolean flags drop repeated loads and saves
 * while one is still running. A successful save writes the returned id back into reviewId, so
 * later saves pass that id.
 */
package com.tornevia.android.bookbox.revieweditor.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ReviewEditorData
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookReview
import com.tornevia.android.bookbox.common.domain.usecases.RequestVideoReview
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.revieweditor.usecases.SaveBookReview
import com.tornevia.android.bookbox.revieweditor.usecases.SaveVideoReview

import java.io.File

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ReviewEditorViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestBookReview: RequestBookReview,
    private val saveBookReview: SaveBookReview,
    private val requestVideoReview: RequestVideoReview,
    private val saveVideoReview: SaveVideoReview,
    private val uploadImage: UploadImageUseCase,
) : ViewModel() {
    private val _state = MutableStateFlow(ReviewEditorViewState())
    val state: StateFlow<ReviewEditorViewState> = _state.asStateFlow()

    private val _imageState = MutableStateFlow(ReviewEditorImageState())
    val imageState: StateFlow<ReviewEditorImageState> = _imageState.asStateFlow()

    /**
     * saveLoading and isLoading stop a second save or fetch from starting while one is running;
     * detailIsReady becomes true once a review is shown.
     */
    private var saveLoading = false
    private var isLoading = false
    private var detailIsReady = false

    private var review: UiEditorReview? = null
    private var targetResource: ResourceType = ResourceType.BOOK
    private var resourceId: Long = 0
    var reviewId: Long = 0
        private set

    fun handleEvent(event: ReviewEditorEvent) {
        when (event) {
            is ReviewEditorEvent.Initial -> onInitial(event.data)
            is ReviewEditorEvent.Retry -> onRetry()
            is ReviewEditorEvent.Save -> onSave(event.title, event.content)
            is ReviewEditorEvent.UploadImage -> onUploadImage(event.file)
            is ReviewEditorEvent.CompressImage -> _imageState.update { it.copy(loading = true) }
        }
    }

    private fun onInitial(data: ReviewEditorData) {
        // Once a review is shown, later Initial events change nothing. After a failed fetch,
        // detailIsReady stays false, so another Initial fetches again.
        if (detailIsReady) return
        targetResource = data.parentType
        resourceId = data.parentId
        reviewId = data.reviewId

        // A reviewId of 0 means there is no stored review yet, so a blank UiEditorReview is shown
        // without a request.
        if (reviewId == 0.toLong()) {
            // fresh new
            onNewReview(UiEditorReview())
        } else {
            fetchReview()
        }
    }

    private fun onRetry() {
        fetchReview()
    }

    private fun onSave(title: String, content: String) {
        // A save request that arrives while a save is in flight is dropped and gets no response.
        if (saveLoading) return

        saveLoading = true

        _state.update { it.copy(saveLoading = true, saveSuccess = false) }

        viewModelScope.launch {
            try {
                // The use case returns an id that replaces reviewId. For example, a first save
                // with reviewId 0 that returns 42 makes later saves pass 42.
                reviewId = withContext(ioDispatcher) {
                    when (targetResource) {
                        ResourceType.BOOK -> saveBookReview(resourceId, reviewId, title, content)
                        ResourceType.VIDEO -> saveVideoReview(resourceId, reviewId, title, content)
                    }
                }
                // Flags and state are updated back on the viewModelScope context once withContext
                // returns, not on the IO dispatcher.
                saveLoading = false
                _state.update { it.copy(saveLoading = false, saveSuccess = true) }
            } catch (exception: Exception) {
                onSaveFailure(exception)
            }
        }
    }

    private fun onUploadImage(file: File) {
        _imageState.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                val url = withContext(ioDispatcher) {
                    uploadImage(file)
                }
                _imageState.update { it.copy(loading = false, image = Event(url)) }
            } catch (e: Exception) {
                // On both success and failure the loading flag is cleared; the result goes into
                // image or failure.
                _imageState.update { it.copy(loading = false, failure = Event(e)) }
            }
        }
    }

    private fun fetchReview() {
        // A Retry or Initial that arrives during a fetch is ignored until the fetch ends.
        if (isLoading) return
        isLoading = true
        _state.update { it.copy(pageMask = LoadingState.Loading) }

        viewModelScope.launch {
            try {
                // The response's resourceId replaces the stored one, so later saves use the id
                // reported with the review.
                val (rid, rtitle, rcontent) = withContext(ioDispatcher) {
                    when (targetResource) {
                        ResourceType.BOOK -> requestBookReview(reviewId).run {
                            Triple(resourceId, title, content)
                        }
                        // If requestVideoReview returns null, the !! throws, and the catch below
                        // reports it as a detail failure.
                        ResourceType.VIDEO -> requestVideoReview(reviewId)!!.run {
                            Triple(resourceId, title, content)
                        }
                    }
                }
                resourceId = rid
                isLoading = false
                // isLoading is cleared before the review is shown; on failure, onDetailFailure
                // clears it instead.
                onNewReview(UiEditorReview(rtitle, rcontent))
            } catch (exception: Exception) {
                onDetailFailure(exception)
            }
        }
    }

    private fun onNewReview(review: UiEditorReview) {
        this.review = review
        _state.update { it.copy(pageMask = null, review = review) }
        // This is the only place detailIsReady is set, so it is true only after a blank or fetched
        // review is shown.
        detailIsReady = true
    }

    private fun onSaveFailure(failure: Throwable) {
        saveLoading = false
        _state.update { it.copy(saveLoading = false, failure = Event(failure)) }
    }

    private fun onDetailFailure(failure: Throwable) {
        isLoading = false
        // pageMask takes an error state built from the exception, and failure carries the same
        // exception. A Retry event then calls fetchReview again.
        _state.update { it.copy(pageMask = LoadingState.fromError(failure), failure = Event(failure)) }
    }
}
