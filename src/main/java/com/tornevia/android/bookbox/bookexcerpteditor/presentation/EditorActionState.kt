/*
 * Result of a save attempt as read by the editor: loading is checked first, then a non-null
 * result, then failure.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.presentation

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.Event

data class EditorActionState(
    val loading: Boolean = false,
    val result: BookExcerpt? = null,// success, return a BookExcerpt
    val failure: Event<Throwable>? = null // error,return a Throwable
)
