/*
 * Holds a batch of imported excerpts for one book, lets the screen prune, re-chapter and submit
 * them, and exposes the result as a StateFlow of BatchBookExcerptUiState. The private excerptItems
 * list is the source of truth, and every change to it goes through onNewItems, which maps each
 * entry with uiMapper and replaces the UI items wholesale. handleEvent is the single entry point,
 * and Initial must arrive first, since delete, chapter change and submit all act on the list it
 * loads. Submit writes the whole list on the IO dispatcher, then calls the caller's callback.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.repositories.BookExcerptRepository
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BatchBookExcerptViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val uiMapper: UiBookExcerptMapper,
    private val repository: BookExcerptRepository,
) : ViewModel() {

    private val _uiState = MutableStateFlow(BatchBookExcerptUiState())
    val uiState: StateFlow<BatchBookExcerptUiState> = _uiState.asStateFlow()

    /**
     * Set by the first Initial event, so later Initial events, such as ones sent on recomposition,
     * cannot overwrite edited items.
     */
    private var isReady = false
    var bookId = 0L
    /**
     * Domain copy that gets submitted; UI-only edits from the expand handlers never reach it.
     */
    private var excerptItems = listOf<BookExcerpt>()
    private var isSubmit = false

    /**
     * Set by the screen before a RemoveSucceedItem event, which deletes the item with this id.
     */
    var currentItemId = 0L
    /**
     * Looks the id up on each read and yields null once that item has been deleted.
     */
    val currentItem get() = excerptItems.find { it.id == currentItemId }
    /**
     * Must hold the chapter being renamed before a ChangeChapter event; it is not updated
     * afterward.
     */
    var currentChapter = ""

    fun handleEvent(event: BatchBookExcerptEvent) {
        when (event) {
            is BatchBookExcerptEvent.Initial -> onInitial(event.items)
            is BatchBookExcerptEvent.ExpandQuote -> onExpandQuote(event.id)
            is BatchBookExcerptEvent.ExpandReview -> onExpandReview(event.id)
            is BatchBookExcerptEvent.Submit -> onSubmit(event.callback)
            is BatchBookExcerptEvent.RemoveSucceedItem -> onRemoveSucceedItem()
            is BatchBookExcerptEvent.DismissSnackbar -> _uiState.update {
                it.copy(snackbar = null)
            }
            is BatchBookExcerptEvent.ChangeChapter -> onChangeChapter(event.newChapter, event.newIdx)
            is BatchBookExcerptEvent.DeleteItem -> onDeleteItem(event.id)
        }
    }

    private fun onInitial(items: List<BookExcerpt>) {
        if (isReady) return
        isReady = true
        excerptItems = items
        // Takes the book from the first item only; an empty list leaves bookId at 0.
        bookId = excerptItems.firstOrNull()?.bookId ?: 0L
        onNewItems(excerptItems)
    }

    private fun onExpandQuote(id: Long) {
        val newItems = _uiState.value.items.toMutableList()
        val index = newItems.indexOfFirst { it.id == id }
        if (index == -1) return
        val newItem = newItems[index].copy(
            excerpt = ""
        )
        // Edits only the UI list, so the next onNewItems call rebuilds this item from excerptItems
        // with its text restored.
        newItems[index] = newItem
        _uiState.update {
            it.copy(
                items = newItems.toList()
            )
        }
    }

    private fun onExpandReview(id: Long) {
        val newItems = _uiState.value.items.toMutableList()
        val index = newItems.indexOfFirst { it.id == id }
        if (index == -1) return
        val newItem = newItems[index].copy(
            review = ""
        )
        newItems[index] = newItem
        _uiState.update {
            it.copy(
                items = newItems.toList()
            )
        }
    }

    private fun onSubmit(callback: () -> Unit) {
        // Drops repeat taps while a request is in flight; the flag is cleared on both success and
        // failure.
        if (isSubmit) return
        val id = excerptItems.firstOrNull()?.bookId ?: 0L
        // An empty batch or a missing book id shows a snackbar instead of calling the repository.
        if (id <= 0) {
            _uiState.update {
                it.copy(
                    actionLoading = false,
                    snackbar = UiSnackbarState("图书ID为空")
                )
            }
            return
        }
        isSubmit = true
        _uiState.update {
            it.copy(
                actionLoading = true
            )
        }
        viewModelScope.launch {
            try {
                withContext(ioDispatcher) {
                    repository.requestInsertBatchBookExcerpt(id, excerptItems)
                }
                // Reset before the delay so a failure inside the callback cannot leave submit
                // locked.
                isSubmit = false
                _uiState.update {
                    it.copy(
                        actionLoading = false
                    )
                }
                // Gives the spinner 200 ms to clear before the callback runs.
                delay(200)
                callback()
            } catch (ex: Exception) {
                isSubmit = false
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbar = UiSnackbarState(ex.message ?: "")
                    )
                }
            }
        }
    }

    private fun onRemoveSucceedItem() {
        onDeleteItem(currentItemId)
    }

    private fun onChangeChapter(newChapter: String, newIdx: Int) {
        // Renames every item in the current chapter at once. For example, with currentChapter "A"
        // and chapters A, B, A, both A items get newChapter and newIdx.
        excerptItems = excerptItems.map {
            if (it.chapter != currentChapter) it
            else {
                it.copy(
                    chapter = newChapter,
                    chapterIndex = newIdx
                )
            }
        }
        onNewItems(excerptItems)
    }

    private fun onNewItems(items: List<BookExcerpt>) {
        val uiItems = items.map { uiMapper.mapToView(it) }
        _uiState.update {
            it.copy(
                items = uiItems
            )
        }
    }

    private fun onDeleteItem(id: Long) {
        // An unknown id returns early, leaving both lists untouched.
        val items = excerptItems.toMutableList()
        val index = items.indexOfFirst { it.id == id }
        if (index == -1) return
        items.removeAt(index)
        excerptItems = items.toList()
        onNewItems(excerptItems)
    }
}
