/*
 * Keeps the state of the book conflict screen and updates it in response to BookConflictEvent
 * values. Initial seeds the conflict list, the new item, the collection ids and the source id
 * once. FollowNewItem calls the use case on the IO dispatcher and stores the returned id and mark
 * in the new item. NewMark then changes the mark of whichever entry matches currentBookId. After
 * each change, every entry is remapped into ResourceConflictUiState. getLatestSuccessData reads
 * the source id, the mark of the latest follow and the conflict items' marks back out.
 */
package com.tornevia.android.bookbox.resourceconflict

import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.BaseViewModel
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.utils.BbDispatchers
import com.tornevia.android.bookbox.common.utils.Dispatcher
import com.tornevia.android.bookbox.resourceconflict.usecases.FollowConflictBookUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BookConflictViewModel @Inject constructor(
    @Dispatcher(BbDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val requestFollowBookUseCase: FollowConflictBookUseCase
): BaseViewModel() {
    /**
     * NewMark only touches entries whose book id equals this value. A successful follow sets it to
     * the returned id.
     */
    var currentBookId = 0L
    var isRoute = false
    /**
     * Once set, later Initial events are ignored, so marks and follow results are not overwritten
     * by the original data.
     */
    private var isReady = false
    private var newItem: BookWithDetails? = null
    private val _uiState = MutableStateFlow(ResourceConflictUiState())
    val uiState: StateFlow<ResourceConflictUiState> = _uiState.asStateFlow()
    private var conflictItems: List<BookWithMark> = emptyList()
    private var checkedCollection : List<Long> = emptyList()
    // success data
    private var successData = Pair<Long, BookMark?>(0L, null)

    fun handleEvent(event: BookConflictEvent) {
        when (event) {
            is BookConflictEvent.Initial -> onInitial(event.data)
            is BookConflictEvent.ShowSnackbar -> _uiState.update {
                it.copy(snackbarState = event.state)
            }
            is BookConflictEvent.NewMark -> onNewMark(event.mark)
            is BookConflictEvent.FollowNewItem -> onFollowNewItem(event.callback)
        }
    }

    /**
     * Conflict items without a mark are dropped by mapNotNull. With three items where one is
     * unmarked, the third component has two marks.
     */
    fun getLatestSuccessData(): Triple<Long, BookMark?, List<BookMark>> {
        return Triple(
            first = successData.first,
            second = successData.second,
            third = conflictItems.mapNotNull { it.mark }
        )
    }

    private fun onInitial(data: BookConflictData) {
        // The flag is set only at the end, after all fields and the UI state are filled.
        if (isReady) return
        checkedCollection  = data.collectionIds
        conflictItems = data.conflictItems
        newItem = data.newItem
        successData = successData.copy(first = data.sourceItemId)
        _uiState.update {
            it.copy(
                conflictItems = mapItems(conflictItems),
                newItem = mapNewItem(data.newItem)
            )
        }
        isReady = true
    }

    private fun onFollowNewItem(callback: ()->Unit) {
        // Ignores repeat taps while a follow request is running. actionLoading is cleared on both
        // the success path and the failure path.
        if (_uiState.value.actionLoading) return
        _uiState.update {
            it.copy(actionLoading = true)
        }
        viewModelScope.launch {
            try {
                val (bookId, newMark) = withContext(ioDispatcher) {
                    // Always passes bookId 0L. The use case returns a pair of the stored id and
                    // the mark, which is destructured above.
                    requestFollowBookUseCase(
                        bookId = 0L,
                        newBook = newItem,
                        collectionId = checkedCollection
                    )
                }
                currentBookId = bookId
                // Writing the returned id into the book makes mapNewItem use the fixed source name
                // when that id is positive. It also lets a later NewMark with currentBookId match
                // this item.
                newItem = newItem!!.copy(book = newItem!!.book.copy(id = bookId), mark = newMark)
                successData = successData.copy(second = newMark)
                val uiNewItem = mapNewItem(newItem)
                _uiState.update {
                    it.copy(
                        newItem = uiNewItem,
                        actionLoading = false
                    )
                }
                // The callback runs 200 ms after the state showing the followed item and cleared
                // loading has been emitted.
                delay(200L)
                callback()
            } catch (e: Exception) {
                // Any exception, including one thrown from the use case, clears loading and shows
                // its message, or an empty string when the message is null.
                _uiState.update {
                    it.copy(
                        actionLoading = false,
                        snackbarState = UiSnackbarState(e.message ?: "")
                    )
                }
            }
        }

    }

    private fun onNewMark(mark: BookMark?) {
        // A null mark clears the mark on matching entries. Entries with other ids are kept as they
        // are.
        conflictItems = conflictItems.map {
            if (it.book.id == currentBookId) {
                it.copy(mark = mark)
            } else it
        }
        newItem?.let {
            if (it.book.id == currentBookId) {
                newItem = it.copy(mark = mark)
                successData = successData.copy(second = mark)
            }
        }
        _uiState.update {
            it.copy(
                conflictItems = mapItems(conflictItems),
                newItem = mapNewItem(newItem),
            )
        }
    }

    private fun mapItems(items: List<BookWithMark>): List<UiResourceConflictItem> {
        // Ids are 1-based positions, so three items get ids 1, 2 and 3.
        return items.mapIndexed { index, bookWithMark ->
            UiResourceConflictItem(
                id = index + 1,
                lejiId = bookWithMark.book.id,
                avatar = bookWithMark.book.avatar,
                title = bookWithMark.book.title,
                caption = bookWithMark.book.fullCaption,
                sourceName = "乐记",
                marked = bookWithMark.mark != null,
                markedDesc = bookWithMark.mark?.getStatusAndTime() ?: "",
                markedRating = bookWithMark.mark?.validRating ?: 0F
            )
        }
    }

    private fun mapNewItem(input: BookWithDetails?): UiResourceConflictItem? {
        if (input == null) return null
        // Placed after the conflict list: with three conflict items the new item gets id 4. An id
        // of 0 or less uses the book's own source name.
        return UiResourceConflictItem(
            id = conflictItems.size + 1,
            lejiId = input.book.id,
            avatar = input.book.avatar,
            title = input.book.title,
            caption = input.book.fullCaption,
            sourceName = if (input.book.id > 0L) "乐记" else input.book.sourceName,
            marked = input.mark != null,
            markedDesc = input.mark?.getStatusAndTime() ?: "",
            markedRating = input.mark?.validRating ?: 0F
        )

    }
}
