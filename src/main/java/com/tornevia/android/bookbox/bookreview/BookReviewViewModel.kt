/*
 * Fetches one book review by id and can delete it, reporting results through two LiveData streams.
 * state carries the title, the content and a page loading mask; actionState carries the delete
 * outcome and one-shot failure events. The screen sends every request through handleEvent: Initial
 * sets the id and fetches, Retry fetches the same id again, and Delete removes it. The use cases
 * run on the injected IO dispatcher, while the LiveData writes happen back in viewModelScope. The
 * isLoading and deleteLoading flags stop each operation from running twice at once.
 */
package com.tornevia.android.bookbox.bookreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookReview
import com.tornevia.android.bookbox.common.domain.usecases.RequestDeleteBookReview
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BookReviewViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestBookReviewUseCase: RequestBookReview,
    private val deleteBookReviewUseCase: RequestDeleteBookReview
) : ViewModel() {

    private val _state = MutableLiveData<BookReviewViewState>()
    val state: LiveData<BookReviewViewState> = _state

    private val _actionState = MutableLiveData<BookReviewActionState>()
    val actionState: LiveData<BookReviewActionState> = _actionState

    /**
     * onInitial compares against this, so a repeated Initial for the same id does not fetch again;
     * Retry and Delete also act on this id.
     */
    private var reviewId: Long = 0L
    private var isLoading = false
    private var deleteLoading = false
    private var review: RichReview? = null

    var imageGalleryTarget: Pair<List<String>, String> = Pair(listOf<String>(), "")

    init {
        // Both LiveData get default values here, which lets the later _state.value!! and
        // _actionState.value!! copies rely on a value being present.
        _state.value = BookReviewViewState()
        _actionState.value = BookReviewActionState()
    }

    fun getReviewTitle() = review?.title ?: ""

    fun getReviewContent() = review?.content ?: ""

    fun getReviewTime(): String {
        // Formats created as year-month-day, and gives an empty string until a review has loaded
        // or when created is null.
        return review?.created?.toLocalDateTime()?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            ?: ""
    }

    fun handleEvent(event: BookReviewEvent) {
        when (event) {
            is BookReviewEvent.Initial -> {
                onInitial(event.id)
            }
            is BookReviewEvent.Retry -> {
                onRetry()
            }
            is BookReviewEvent.Delete -> {
                onDelete()
            }
        }
    }

    private fun onRetry() {
        requestBookReview()
    }

    private fun onInitial(id: Long) {
        if (reviewId != id) {
            reviewId = id
            requestBookReview()
        }
    }

    private fun onDelete() {
        // deleteLoading is reset only on failure, so once a delete succeeds any further Delete
        // events are ignored.
        if (deleteLoading) return
        deleteLoading = true
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    deleteBookReviewUseCase(reviewId)
                }
                // success = true tells the observer to leave the screen once the review is deleted.
                _actionState.value = _actionState.value!!.copy(false, success = true)
            } catch (e: Exception) {
                deleteLoading = false
                _actionState.value = _actionState.value!!.copy(false, false, failure = Event(e))
            }
        }
    }

    private fun requestBookReview() {
        // A Retry or Initial that arrives while a fetch is still running is dropped instead of
        // starting a second request.
        if (isLoading) return
        isLoading = true
        _state.value = _state.value!!.copy(pageMask = LoadingState.Loading)
        viewModelScope.launch {
            try {
                val newReview = withContext(ioDispatcher) {
                    requestBookReviewUseCase(reviewId)
                }
                // Stored so that the getReview getters read from the loaded review.
                review = newReview
                isLoading = false
                _state.value = _state.value!!.copy(
                    title = newReview.title,
                    content = newReview.content,
                    pageMask = LoadingState.Success()
                )
            } catch (e: Exception) {
                onFailure(e)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        isLoading = false
        // The page mask switches to the error state, and the same failure is also sent once
        // through actionState.
        _state.value = _state.value!!.copy(pageMask = LoadingState.fromError(failure))
        _actionState.value = _actionState.value!!.copy(failure = Event(failure))
    }
}
