/*
 * Defines the events the book conflict screen sends to its view model: initial data, a new or
 * cleared mark, a snackbar change, and a request to follow the new item.
 */
package com.tornevia.android.bookbox.resourceconflict

import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BookConflictEvent {
    data class Initial(val data: BookConflictData): BookConflictEvent
    data class NewMark(val mark: BookMark?): BookConflictEvent
    data class ShowSnackbar(val state: UiSnackbarState?): BookConflictEvent
    data class FollowNewItem(val callback: ()->Unit): BookConflictEvent
}
