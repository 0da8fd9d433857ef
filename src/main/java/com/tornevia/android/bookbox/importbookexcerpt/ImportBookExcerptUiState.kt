/*
 * Holds the import screen's state: the target book, the reader, an optional snackbar and a loading
 * flag.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ImportBookExcerptUiState(
    val bookId: Long = 0L,
    val bookAvatar: String = "",
    val bookTitle: String = "请选择目标图书",
    val bookCaption: String = "",
    val reader: BookReader = BookReader.WECHAT,
    val snackbar: UiSnackbarState? = null,
    val actionLoading: Boolean = false
) {
    /**
     * Any id at or below 0, including the default, means no book has been chosen.
     */
    val noBook: Boolean
        get() = bookId <= 0L
}
