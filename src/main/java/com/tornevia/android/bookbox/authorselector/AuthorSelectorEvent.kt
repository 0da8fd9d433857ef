/*
 * Lists, as a closed set, the actions an author selector can receive, each carrying only the data
 * that action needs, such as a limit, a query, an id or a callback.
 */
package com.tornevia.android.bookbox.authorselector

import com.tornevia.android.bookbox.common.domain.model.book.Author
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface AuthorSelectorEvent {
    data class Initial(val maxSelectCount: Int): AuthorSelectorEvent
    data class Search(val query: String): AuthorSelectorEvent
    data class Submit(val callback: (List<Author>) -> Unit): AuthorSelectorEvent
    data class CheckedItem(val id: Long): AuthorSelectorEvent
    data class NewAuthor(val value: Author): AuthorSelectorEvent
    /**
     * A null value is allowed, matching the nullable snackbarState in AuthorSelectorUiState.
     */
    data class ShowSnackbar(val value: UiSnackbarState?): AuthorSelectorEvent
}
