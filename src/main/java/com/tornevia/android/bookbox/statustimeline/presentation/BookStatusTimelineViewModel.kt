/*
 * Drives a book's status timeline screen: it loads the book and its timeline records, maps them to
 * list state, and applies deletes and additions to that list. handleEvent is the single entry
 * point. onInitial stores the id and calls onRequestBook, which fills the cached book and record
 * list. onNewResponse then maps both into listState. The listLoading and actionLoading flags keep
 * a second load or delete from starting while one is running, and failures reach the UI as
 * one-shot Events on actionState.
 */
package com.tornevia.android.bookbox.statustimeline.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.model.StatusTimeline
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.usecases.GetBook
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetail
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiStatusTimelineMapper
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.statustimeline.usecases.DeleteBookStatusTimeline
import com.tornevia.android.bookbox.statustimeline.usecases.GetBookStatusTimelineList

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BookStatusTimelineViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestBookSimpleDetail: RequestBookSimpleDetail,
    private val getBook: GetBook,
    private val getRecords: GetBookStatusTimelineList,
    private val deleteRecord: DeleteBookStatusTimeline,
    private val uiMapper: UiStatusTimelineMapper
) : ViewModel() {

    /**
     * Zero means no book has been requested yet. This id is set before the load starts, so a
     * failed load is repeated only through Retry, not through another Initial with the same id.
     */
    private var bookId: Long = 0L
    private var listLoading = false
    private val _listState = MutableLiveData<StatusTimelineListState>()
    val listState: LiveData<StatusTimelineListState> get() = _listState

    private var bookWithDetails: BookWithDetails? = null

    /**
     * This is the in-memory copy of the records. Deletes and additions edit it and re-map it
     * without querying the records again.
     */
    private var readingTimeItems: List<StatusTimeline> = listOf()
    private var actionLoading = false
    private val _actionState = MutableLiveData<StatusTimelineActionState>()
    val actionState: LiveData<StatusTimelineActionState> get() = _actionState

    /**
     * Both states are seeded here, so the `!!` copies in every handler below always find a value.
     */
    init {
        _listState.value = StatusTimelineListState()
        _actionState.value = StatusTimelineActionState()
    }

    fun handleEvent(event: StatusTimelineEvent) =
        when (event) {
            is StatusTimelineEvent.Initial -> onInitial(event.id)
            is StatusTimelineEvent.Retry -> onRetry()
            is StatusTimelineEvent.DeleteRecord -> onDeleteRecord(event.id)
            is StatusTimelineEvent.NewRecord -> onNewRecord(event.data)
        }

    private fun onInitial(id: Long) {
        // Ids of zero or below never reach the loader. The list shows NOT_FOUND with no rows, an
        // error event is raised, and bookId keeps its previous value.
        if (id <= 0) {
            _listState.value = _listState.value!!.copy(uiState = UiDetailState.NOT_FOUND, data = emptyList())
            _actionState.value = _actionState.value!!.copy(
                event = Event(Throwable("无效的图书ID"))
            )
            return
        }
        // Repeating Initial with the current id, for example when the screen is recreated, keeps
        // the loaded data instead of reloading it.
        if (bookId == id) return
        bookId = id
        onRequestBook()
    }

    private fun onRetry() = onRequestBook()

    private fun onDeleteRecord(id: Long) {
        // A delete requested while another is pending is dropped, not queued.
        if (actionLoading) return
        actionLoading = true
        _actionState.value = _actionState.value!!.copy(loading = true)
        viewModelScope.launch {
            try {
                withContext(dispatchersProvider.io()) { deleteRecord(id) }
                actionLoading = false
                _actionState.value = _actionState.value!!.copy(loading = false)
                // drop the deleted record from the local list
                readingTimeItems = readingTimeItems.toMutableList().apply {
                    removeIf { it.id == id }
                }
                onNewResponse()
            } catch (error: Exception) {
                actionLoading = false
                // On failure the local list is unchanged and only the error event is emitted.
                _actionState.value = _actionState.value!!.copy(loading = false, event = Event(error))
            }
        }
    }

    private fun onRequestBook() {
        // A Retry or Initial that arrives during a load is ignored.
        if (listLoading) return
        listLoading = true
        _listState.value = _listState.value!!.copy(
            uiState = UiDetailState.LOADING
        )
        viewModelScope.launch {
            try {
                // If getBook returns a book, only the records are loaded. If it returns null, the
                // details are requested first and then the records are loaded, both on the IO
                // dispatcher.
                getBook(bookId)?.let { bookDetails ->
                    bookWithDetails = bookDetails
                    // load
                    withContext(dispatchersProvider.io()) {
                        readingTimeItems = getRecords(bookId)
                    }
                } ?: run {
                    withContext(dispatchersProvider.io()) {
                        // download
                        bookWithDetails = requestBookSimpleDetail(bookId)
                        // load
                        readingTimeItems = getRecords(bookId)
                    }
                }
                // The flag is cleared before publishing, so a Retry sent from the success state
                // can start a new load.
                listLoading = false
                onNewResponse()
            } catch (error: Exception) {
                listLoading = false
                // NotFoundException shows NOT_FOUND and any other exception shows FAILURE. Rows
                // from an earlier success are kept in data.
                _listState.value = _listState.value!!.copy(
                    uiState = if (error is NotFoundException) UiDetailState.NOT_FOUND else UiDetailState.FAILURE
                )
                _actionState.value = _actionState.value!!.copy(
                    event = Event(error)
                )
            }
        }
    }

    private fun onNewResponse() {
        // Without a loaded book nothing is published. The record list is still changed by the
        // caller.
        val bookDetails = bookWithDetails ?: return
        _listState.value = _listState.value!!.copy(
            uiState = UiDetailState.SUCCESS,
            data = uiMapper.mapToView(
                bookDetails.book,
                readingTimeItems
            )
        )
    }

    private fun onNewRecord(record: StatusTimeline) {
        // The record goes to the end of the list with no check for duplicates. Adding the same
        // record twice shows it twice.
        readingTimeItems = readingTimeItems.toMutableList().apply {
            add(record)
        }
        onNewResponse()
    }


}
