/*
 * Holds the state of a book conflict screen. An InitialBook event stores the conflicting books, an
 * optional new book and the inputs for following, then publishes them as list rows. A Follow event
 * sends the matching book through FollowConflictBook on the IO dispatcher inside viewModelScope
 * and writes the result or error to the action state. Follow looks up its book in the stored data,
 * so before initialisation it does nothing. A set of in-flight ids allows one request per item at
 * a time.
 */
package com.tornevia.android.bookbox.resourceconflict.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiSourceResource
import com.tornevia.android.bookbox.common.utils.DispatchersProvider
import com.tornevia.android.bookbox.resourceconflict.usecases.FollowConflictBook

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BookConflictViewModel @Inject constructor(
    private val dispatchersProvider: DispatchersProvider,
    private val requestFollowBook: FollowConflictBook
) : ViewModel() {

    /**
     * Becomes true after the first InitialBook event is stored and is never reset.
     */
    private var isReady = false
    /**
     * Book used for a Follow whose item has lejiId 0; when it is null, such a follow does nothing.
     */
    private var newItem: Book? = null

    private val _actionState = MutableStateFlow(ActionUiState())
    val actionState: StateFlow<ActionUiState> = _actionState.asStateFlow()

    private val _listState = MutableStateFlow(ListUiState())
    val listState: StateFlow<ListUiState> = _listState.asStateFlow()

    /**
     * Searched by book id when an official item is followed.
     */
    private var conflictItems: List<BookWithMark> = emptyList()
    private var newItemAuthor: List<Author> = emptyList()
    private var newItemGenre: List<Genre> = emptyList()
    /**
     * Ids with a follow request in flight; each id is removed on both success and failure.
     */
    private val followIds = mutableSetOf<Long>()
    /**
     * Passed unchanged to every follow request as collectionAddedIds, as are the stored authors
     * and genres.
     */
    private var checkedCollection: List<Long> = emptyList()

    /**
     * Only InitialBook and Follow are handled; every other ResourceConflictEvent is ignored.
     */
    fun handleEvent(event: ResourceConflictEvent) {
        when (event) {
            is ResourceConflictEvent.InitialBook -> onInitialBook(
                conflict = event.conflict,
                newItem = event.newItem,
                newItemAuthor = event.newItemAuthor,
                newItemGenre = event.newItemGenre,
                checkedCollection = event.checkedCollection,
            )
            is ResourceConflictEvent.Follow -> onFollow(event.item)
            else -> {}
        }
    }

    private fun onInitialBook(
        conflict: List<BookWithMark>,
        newItem: Book?,
        newItemAuthor: List<Author>,
        newItemGenre: List<Genre>,
        checkedCollection: List<Long>,
    ) {
        // Only the first initialisation is applied
        if (isReady) return

        this.checkedCollection = checkedCollection
        this.conflictItems = conflict
        this.newItem = newItem
        this.newItemAuthor = newItemAuthor
        this.newItemGenre = newItemGenre
        onNewResponse(conflict, newItem)
        isReady = true
    }

    /**
     * Replaces the whole list state. Conflict rows get a lejiId equal to the book id and the new
     * item gets 0, which is what onFollow reads to tell them apart. Rows without a mark show an
     * empty status and a rating of 0.
     */
    private fun onNewResponse(conflict: List<BookWithMark>, newItem: Book?) {
        _listState.update {
            ListUiState(
                conflictItems = conflict.map { book ->
                    UiSourceResource(
                        type = ResourceType.BOOK,
                        id = book.book.id,
                        lejiId = book.book.id,
                        poster = book.book.avatar,
                        title = book.book.title,
                        caption = book.book.caption,
                        0f,
                        sourceName = book.book.sourceName,
                        sourceUrl = book.book.sourceUrl,
                        sourceFollowed = book.mark != null,
                        sourceFollowStatusAndTime = book.mark?.statusAndTime ?: "",
                        sourceFollowRating = book.mark?.rating ?: 0,
                    )
                },
                newItem = newItem?.let { book ->
                    UiSourceResource(
                        type = ResourceType.BOOK,
                        id = book.id,
                        lejiId = 0L,
                        poster = book.avatar,
                        title = book.title,
                        caption = book.caption,
                        0f,
                        sourceName = book.sourceName,
                        sourceUrl = book.sourceUrl,
                        sourceFollowed = false,
                        sourceFollowStatusAndTime = "",
                        sourceFollowRating = 0,
                    )
                }
            )
        }
    }

    private fun onFollow(item: UiSourceResource) {
        if (followIds.contains(item.id)) return
        // Example: a conflict row for book 42 has lejiId 42, so its book is looked up in
        // conflictItems; the new-item row has lejiId 0 and uses newItem.
        val isOfficial = item.lejiId > 0L
        val book = if (isOfficial) conflictItems.firstOrNull { it.book.id == item.id }?.book else newItem
        if (book == null) return

        // Added before launching, so a repeated tap on the same item returns at the contains
        // check.
        followIds.add(item.id)
        _actionState.update { it.copy(actionLoading = true) }
        // Because the catch takes every Exception, cancelling viewModelScope also ends in the
        // failure branch.
        viewModelScope.launch {
            try {
                // The use case result is destructured into an id and a mark for the action state.
                val (bookId, bookMark) = withContext(dispatchersProvider.io()) {
                    requestFollowBook(
                        book = book,
                        isOfficial = isOfficial,
                        collectionAddedIds = checkedCollection,
                        author = newItemAuthor,
                        genre = newItemGenre,
                    )
                }
                followIds.remove(item.id)
                // Any failure from an earlier attempt is left in the state.
                _actionState.update {
                    it.copy(
                        actionLoading = false,
                        success = true,
                        resourceId = bookId,
                        bookMark = bookMark,
                    )
                }
            } catch (err: Exception) {
                // Any failure clears loading and records the error; success stays as it was.
                followIds.remove(item.id)
                _actionState.update { it.copy(actionLoading = false, failure = Event(err)) }
            }
        }
    }
}
