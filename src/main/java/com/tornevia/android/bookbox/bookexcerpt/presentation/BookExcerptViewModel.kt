/*
 * Loads one book excerpt together with its book for a detail screen, and can delete that excerpt.
 * Screen input arrives through handleEvent. A load publishes the avatar, title, subtitle, caption,
 * mapped excerpt and a detail state into listState. actionState carries a loading flag plus
 * one-shot Event errors and successes. Both LiveData values are set in init, which is why later
 * updates can copy them with !!. The loaded excerpt is kept in bookExcerpt, which gates deletion
 * and dataIsReady.
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.bookexcerpt.usecases.DeleteBookExcerpt
import com.tornevia.android.bookbox.bookexcerpt.usecases.GetBookExcerpt
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.usecases.GetBook
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BookExcerptViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val getBookExcerpt: GetBookExcerpt,
    private val getBook: GetBook,
    private val deleteBookExcerpt: DeleteBookExcerpt,
    private val uiBookExcerptMapper: UiBookExcerptMapper
) : ViewModel() {
    private val _listState = MutableLiveData<ViewState>()
    val listState: LiveData<ViewState>
        get() = _listState

    private val _actionState = MutableLiveData<ActionState>()
    val actionState: LiveData<ActionState>
        get() = _actionState

    /**
     * Zero means nothing has been requested yet. onInitial rejects ids of zero or below, so a real
     * request never matches this starting value.
     */
    private var bookId :Long = 0L
    private var excerptId :Long = 0L
    /**
     * Blocks a second delete while one is running, and is reset on both success and failure.
     */
    private var actionLoading = false

    /**
     * Set only by onNewResponse, after both lookups return values; dataIsReady reports whether
     * that has happened.
     */
    lateinit var bookExcerpt: BookExcerpt

    fun handleEvent(event: BookExcerptEvent) {
        when (event) {
            is BookExcerptEvent.Initial ->
                onInitial(event.bookId,event.excerptId)
            is BookExcerptEvent.Delete -> onDelete()
            is BookExcerptEvent.RefreshCachedExcerpt -> onRefreshCachedExcerpt()
        }
    }

    init {
        _listState.value = ViewState()
        _actionState.value = ActionState()
    }

    fun dataIsReady(): Boolean {
        return this::bookExcerpt.isInitialized
    }

    /**
     * Joins the title in 《》 with the page, excerpt, review and time, separated by blank lines.
     * Returns an empty string while the list state has no excerpt.
     */
    fun getExpertFullContent(): String {
        val item = _listState.value!!.excerpt
        return if (item != null)
            "《${listState.value!!.title}》\n\n${item.page} " +
                "\n\n${item.excerpt} " +
                "\n\n${item.review} " +
                "\n\n${item.time}"
        else ""
    }

    private fun onInitial(bookId: Long, excerptId: Long) {
        if (bookId <= 0 || excerptId <= 0) {
            _listState.value = _listState.value!!.copy(detailState = UiDetailState.NOT_FOUND)
            _actionState.value = _actionState.value!!.copy(
                error = Event(Throwable("无效的图书ID"))
            )
            return
        }
        // A repeated Initial for the same book is ignored. For example, Initial(5, 9) after
        // Initial(5, 7) keeps excerpt 7 loaded.
        if (this.bookId == bookId) return
        this.bookId = bookId
        this.excerptId = excerptId
        onRequestBook()
    }

    private fun onRequestBook() {
        viewModelScope.launch {
            try {
                // the book is fetched first, then the excerpt
                val targetBook = getBook(bookId)
                // The two lookups run one after another in viewModelScope. A null from either one
                // sets NOT_FOUND without emitting an error event.
                val targetExcerpt = getBookExcerpt(excerptId)
                if (targetBook != null && targetExcerpt != null) {
                    onNewResponse(targetBook, targetExcerpt)
                } else {
                    _listState.value = _listState.value!!.copy(detailState = UiDetailState.NOT_FOUND)
                }
            } catch (ex: Exception) {
                // A NotFoundException maps to NOT_FOUND and any other exception to FAILURE; in
                // both cases the exception is also emitted as an error event.
                val notFound = ex is NotFoundException
                _listState.value = _listState.value!!.copy(detailState = if (notFound) UiDetailState.NOT_FOUND else UiDetailState.FAILURE)
                _actionState.value = _actionState.value!!.copy(error = Event(ex))
            }
        }
    }

    private fun onNewResponse(book: BookWithDetails, excerpt: BookExcerpt) {
        bookExcerpt = excerpt
        // The copy arguments are positional, so their order must match ViewState's constructor
        // order.
        _listState.value = _listState.value!!.copy(
            book.book.avatar, book.book.title, book.book.subtitle,
            book.book.caption, uiBookExcerptMapper.mapToView(excerpt),
            UiDetailState.SUCCESS
        )
    }

    private fun onDelete() {
        // Nothing can be deleted until an excerpt has loaded, and a delete already in flight stops
        // another from starting.
        if (actionLoading || !this::bookExcerpt.isInitialized) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                // Only the delete call moves to the IO dispatcher; the state updates after it run
                // back in the launching coroutine context.
                withContext(dispatchersProvider.io()) {
                    deleteBookExcerpt(excerptId)
                }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(
                    loading = false,
                    success = Event(ActionState.Success.DELETE)
                )
            } catch (ex: Exception) {
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false, error = Event(ex))
            }
        }
    }

    /**
     * Reloads both the book and the excerpt with the stored ids, without going through the
     * same-book check in onInitial.
     */
    private fun onRefreshCachedExcerpt() {
        onRequestBook()
    }
}
