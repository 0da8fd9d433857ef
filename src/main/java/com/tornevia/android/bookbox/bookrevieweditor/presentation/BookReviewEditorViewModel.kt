/*
 * Runs a book review editor screen: handleEvent routes view events to starting a blank review,
 * loading an existing one, saving, or uploading an image. Each use case runs on the IO dispatcher
 * inside viewModelScope. Review, load and save status go to the state LiveData, and upload
 * progress goes to imageState. Boolean flags stop overlapping loads, saves and uploads, and
 * detailIsReady lets the first DoInitial that reaches it show a review take effect only once.
 * Errors and uploaded image URLs are wrapped in Event so they are delivered once.
 */
package com.tornevia.android.bookbox.bookrevieweditor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.bookrevieweditor.usecases.SaveBookReview
import com.tornevia.android.bookbox.common.domain.model.NotFoundException
import com.tornevia.android.bookbox.common.domain.usecases.OnUploadImage
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookReview
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookReviewEditorViewModel @Inject constructor(
    private val requestBookReview: RequestBookReview,
    private val saveBookReview: SaveBookReview,
    private val uploadImage: OnUploadImage,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {

    /**
     * The init block seeds this and the image state, so the non-null `!!` reads in every handler
     * rely on that seeding.
     */
    private val _state = MutableLiveData<BookReviewEditorViewState>()
    private val _imageState = MutableLiveData<BookReviewEditorImageState>()

    /**
     * Set from DoInitial, then replaced by the loaded review's bookId after a fetch, so saves of
     * an existing review use the id from the fetched review.
     */
    private var bookId: Long = 0
    /**
     * Starts as the id from DoInitial and is overwritten with the id a save returns, so after a
     * new review (id 0) is first saved, later saves and retries use the returned id.
     */
    var reviewId: Long = 0
        private set

    private var isLoading = false
    private var saveLoading = false
    private var detailIsReady = false

    private var review: UiEditorBookReview? = null

    val state : LiveData<BookReviewEditorViewState>
        get() = _state

    val imageState: LiveData<BookReviewEditorImageState>
        get() = _imageState

    init {
        _state.value = BookReviewEditorViewState()
        _imageState.value = BookReviewEditorImageState()
    }

    fun handleEvent(event: BookReviewEditorEvent) {
        when(event) {
            is BookReviewEditorEvent.DoInitial -> onInitial(event.bookId, event.reviewId)
            is BookReviewEditorEvent.Retry -> onRetry()
            is BookReviewEditorEvent.Save -> onSave(event.title, event.content)
            is BookReviewEditorEvent.UploadImage -> onUploadImage(event.file)
        }
    }

    private fun onInitial(bookId: Long, reviewId: Long) {
        // After a review is shown, later DoInitial events are ignored, so the shown review and
        // both ids are not reset.
        if (detailIsReady) return
        this.bookId = bookId
        this.reviewId = reviewId
        // A review id of 0 starts an empty review instead of loading one
        if (reviewId == 0L) {
            onNewBookReview(UiEditorBookReview())
        } else {
            fetchBookReview(reviewId)
        }
    }

    private fun onRetry() {
        fetchBookReview(reviewId)
    }

    private fun onSave(title: String, content: String) {
        // A save in flight turns later Save events into no-ops until it succeeds or fails.
        if (saveLoading) return
        viewModelScope.launch {
            saveLoading = true
            // saved is cleared first, so observers see true only once this particular save has
            // finished.
            _state.postValue(_state.value!!.copy(saving = true, saved = false))
            try {
                val result = withContext(dispatchersProvider.io()) {
                    saveBookReview(bookId, reviewId, title, content)
                }
                reviewId =  result
                saveLoading = false
                _state.postValue(
                    _state.value!!.copy(saving = false, saved = true)
                )
            } catch (e: Exception) {
                onSaveFailure(e)
            }
        }

    }

    private fun onUploadImage(file: File) {
        val state = _imageState.value!!
        // The loading flag is set synchronously before launching, so a second upload request
        // arriving meanwhile is dropped.
        if (state.loading) return
        _imageState.value = state.copy(loading = true)
        viewModelScope.launch {
            try {
                val imageUrl = withContext(dispatchersProvider.io()) {
                    uploadImage(file)
                }
                // Copies the image state as it is on completion rather than the earlier snapshot,
                // and wraps the URL in Event for one-time handling.
                _imageState.postValue(
                    _imageState.value!!.copy(image = Event(imageUrl), loading = false)
                )
            } catch (e: Exception) {
                _imageState.postValue(
                    _imageState.value!!.copy(loading = false, failure = Event(e))
                )
            }
        }
    }

    private fun fetchBookReview(reviewId: Long) {
        if (isLoading) return
        isLoading = true
        // The loading state is published before the request starts, and isLoading blocks Retry
        // from starting a second fetch meanwhile.
        _state.value = _state.value!!.copy(detailState = UiDetailState.loading())
        viewModelScope.launch {
            try {
                val result = withContext(dispatchersProvider.io()) {
                    requestBookReview(reviewId)
                }
                this@BookReviewEditorViewModel.bookId = result.bookId
                // Cleared before showing the review, so a later Retry can fetch again.
                isLoading = false
                onNewBookReview(
                    UiEditorBookReview(
                        title = result.title,
                        content = result.content
                    )
                )
            } catch (e: Exception) {
                onDetailFailure(e)
            }
        }
    }

    private fun onNewBookReview(bookReview: UiEditorBookReview) {
        this.review = bookReview
        _state.value = _state.value!!.copy(
            detailState = UiDetailState.success(),
            review = bookReview
        )
        detailIsReady = true
    }

    private fun onSaveFailure(failure: Throwable) {
        // Clearing the guard lets the user try saving again, and the error is wrapped in Event so
        // it is shown once.
        saveLoading = false
        _state.value = _state.value!!.copy(
            saving = false,
            error = Event(failure)
        )
    }

    private fun onDetailFailure(failure: Throwable) {
        this.isLoading = false
        // A NotFoundException sets a notFound detail state with no error event, while any other
        // failure sets the failure state and emits the error.
        _state.value = if (failure is NotFoundException) {
            _state.value!!.copy(detailState = UiDetailState.notFound())
        } else {
            _state.value!!.copy(
                detailState = UiDetailState.failure(),
                error = Event(failure)
            )
        }
    }
}
