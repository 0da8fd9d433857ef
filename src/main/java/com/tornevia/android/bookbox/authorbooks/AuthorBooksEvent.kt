/*
 * Defines the closed set of events for the author book list, covering loading and paging,
 * following the author, filtering, item selection and snackbar messages. Because the interface is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.tornevia.android.bookbox.authorbooks

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface AuthorBooksEvent {
    data class Initial(val authorId: Long, val authorName: String) : AuthorBooksEvent
    data object Retry : AuthorBooksEvent
    data object Refresh : AuthorBooksEvent
    data object RequestMoreItems : AuthorBooksEvent
    data object ToggleFollowAuthor : AuthorBooksEvent
    data class NewAuthor(val value: Author) : AuthorBooksEvent
    data class FilterMe(val isChecked: Boolean) : AuthorBooksEvent
    data class ToggleSelection(val itemId: Long) : AuthorBooksEvent
    data object DestroyActionMode : AuthorBooksEvent
    /**
     * The state is nullable, so this event can also carry no snackbar at all.
     */
    data class ShowSnackbar(val state: UiSnackbarState?) : AuthorBooksEvent
}
