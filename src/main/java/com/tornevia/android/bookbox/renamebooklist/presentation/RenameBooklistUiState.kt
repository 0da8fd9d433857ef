/*
 * Holds the rename screen's state as one immutable value: whether a submit succeeded, the title
 * and visibility chosen, and any failure.
 */
package com.tornevia.android.bookbox.renamebooklist.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Booklist
import com.tornevia.android.bookbox.common.presentation.Event

data class RenameBooklistUiState(
    val loading: Boolean = false,
    val success:Boolean =false,
    val newTitle: String = "",
    val failure: Event<Throwable>? = null,
    val booklist: Booklist? = null,
    val isPublic: Boolean = false,
)
