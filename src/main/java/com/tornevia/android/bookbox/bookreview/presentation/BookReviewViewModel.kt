/*
 * Loads one book review by id and publishes it as view state through LiveData, and deletes that
 * review on request with results reported through a separate action state. The screen drives
 * everything through handleEvent. Fetch and delete each run their repository call on the IO
 * dispatcher, then update state back in viewModelScope. The isLoading and deleteLoading flags drop
 * repeat requests while one is in flight. A NotFoundException maps to a not-found detail state,
 * while any other failure sets the failure state and also emits a one-shot Event carrying the
 * exception.
 */
package com.tornevia.android.bookbox.bookreview.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.BookReview
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookReview
import com.tornevia.android.bookbox.common.domain.usecases.RequestDeleteBookReview
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookReviewViewModel @Inject constructor(
    private val requestBookReview: RequestBookReview,
    private val deleteBookReview: RequestDeleteBookReview,
    private val dispatchersProvider: DispatchersProvider
) : ViewModel() {
    private val _state = MutableLiveData<BookReviewViewState>()
    val state: LiveData<BookReviewViewState> = _state
    private val _actionState = MutableLiveData<BookReviewActionState>()
    val actionState: LiveData<BookReviewActionState> = _actionState

    /**
     * Last review fetched successfully; the getters below return empty strings until a fetch
     * succeeds.
     */
    private var review: BookReview? = null

    val reviewTitle get() = review?.title ?: ""
    val reviewContent get() = review?.content ?: ""
    /**
     * Formats the created time as a four-digit year, two-digit month and two-digit day joined by
     * hyphens.
     */
    val reviewTime get() = review?.let {
        DateTimeFormatter.ofPattern("yyyy-MM-dd").format(it.created)
    } ?: ""

    /**
     * Starts at 0, so if the first Initial event carries id 0, it matches and triggers no fetch.
     */
    private var reviewId: Long = 0
    private var isLoading: Boolean = false
    private var deleteLoading: Boolean = false

    init {
        _state.value = BookReviewViewState()
        _actionState.value = BookReviewActionState()
    }

    fun handleEvent(event: BookReviewEvent) {
        when (event) {
            is BookReviewEvent.Initial -> onInitial(event.id)
            is BookReviewEvent.Retry -> onRetry()
            is BookReviewEvent.Delete -> onDelete()
        }
    }

    private fun onRetry() {
        requestBookReview()
    }

    /**
     * Repeated Initial events for the same id are ignored; only Retry re-fetches an unchanged id.
     */
    private fun onInitial(id: Long) {
        if (reviewId != id) {
            reviewId = id
            requestBookReview()
        }
    }

    private fun onDelete() {
        // Drops Delete events while a delete is running.
        if (deleteLoading) return

        deleteLoading = true
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) {
                    deleteBookReview(reviewId)
                }
                // deleteLoading stays true after a successful delete, so any later Delete event
                // returns early.
                _actionState.value = _actionState.value!!.copy(false, true)
            } catch (exception: Exception) {
                deleteLoading = false
                _actionState.value = _actionState.value!!.copy(
                    false,
                    failure = Event(exception)
                )
            }
        }
    }

    private fun requestBookReview() {
        // A Retry that arrives while a fetch is in flight is ignored rather than queued.
        if (isLoading) return

        isLoading = true
        _state.value = _state.value!!.copy(
            detailState = UiDetailState.LOADING
        )
        viewModelScope.launch {
            try {
                val review = withContext(dispatchersProvider.io()) {
                    requestBookReview(reviewId)
                }
                // The review is stored before state is set, so observers that read the getters see
                // the new data.
                this@BookReviewViewModel.review = review
                isLoading = false
                _state.value = _state.value!!.copy(
                    title = review.title,
                    content = review.content,
                    detailState = UiDetailState.SUCCESS
                )
            } catch (failure: Exception) {
                onFailure(failure)
            }
        }
    }

    private fun onFailure(failure: Throwable) {
        isLoading = false
        // A missing review gets its own detail state and emits no failure Event.
        if (failure is NotFoundException) {
            _state.value = _state.value!!.copy(
                detailState = UiDetailState.NOT_FOUND
            )
        } else {
            _state.value = _state.value!!.copy(
                detailState = UiDetailState.FAILURE
            )
            _actionState.value = _actionState.value!!.copy(
                failure = Event(failure)
            )
        }
    }
}
