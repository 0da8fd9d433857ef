/*
 * Inputs the editor sends to its view model: the starting excerpt, then each submission.
 */
package com.tornevia.android.bookbox.bookexcerpteditor.presentation

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt

sealed class EditorEvent {
    data class Initial(val data: BookExcerpt) : EditorEvent()
    data class Submit(val quote: String, val review: String, val page: Int) : EditorEvent()
}
