/*
 * Defines the closed set of events the book-excerpt square screen can send. Because the interface
 * is sealed, a `when` over it can be exhaustive. Object events carry no data; the rest carry an
 * id, an item or a callback.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BookExcerptSquareEvent {
    data object Retry: BookExcerptSquareEvent
    data object Refresh: BookExcerptSquareEvent
    data object RequestMoreItems: BookExcerptSquareEvent
    /**
     * The state is nullable, so this event may carry no snackbar at all.
     */
    data class ShowSnackbar(val state: UiSnackbarState?): BookExcerptSquareEvent
    data class DeleteItem(val id: Long): BookExcerptSquareEvent
    /**
     * The callback receives the excerpt text as a String, while the edit and share callbacks take
     * no argument.
     */
    data class ClickCopy(val id: Long, val callback: (bookExcerpt: String) -> Unit): BookExcerptSquareEvent
    data class ClickEdit(val item: UiBookExcerpt, val callback: () -> Unit): BookExcerptSquareEvent
    data class ClickShare(val item: UiBookExcerpt, val callback: () -> Unit): BookExcerptSquareEvent
}
