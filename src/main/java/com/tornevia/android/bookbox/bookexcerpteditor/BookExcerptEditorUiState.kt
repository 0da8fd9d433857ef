/*
 * Holds the excerpt editor screen's state: the book's header text, quote and review with their
 * error messages, page and chapter as text, a loading flag, a snackbar, and the resulting excerpt
 * once set.
 */
package com.tornevia.android.bookbox.bookexcerpteditor

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BookExcerptEditorUiState(
    val bookAvatar: String = "",
    val bookTitle: String = "",
    val bookCaption: String = "",
    val quote: String = "",
    val quoteErr: String = "",
    val review: String = "",
    val reviewErr: String = "",
    val page: String = "",
    val chapter: String = "",
    val result: BookExcerpt? = null,
    val loading: Boolean = false,
    val snackbar: UiSnackbarState? = null,
) {
    /**
     * Counts characters against 1000; for example, a 250-character review gives "250/1000".
     */
    fun getReviewCount() = "${review.length}/1000"
    /**
     * Same counter, applied to the quote text.
     */
    fun getExcerptCount() = "${quote.length}/1000"
}
