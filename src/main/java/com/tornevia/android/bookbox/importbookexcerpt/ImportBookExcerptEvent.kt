/*
 * Lists the actions the import-excerpt screen sends: a snackbar state that may be null, a chosen
 * book or reader, and the excerpt text with a callback for the receiver to invoke.
 */
package com.tornevia.android.bookbox.importbookexcerpt

import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

//region Event
sealed interface ImportBookExcerptEvent {
    data class ShowSnackbar(val state: UiSnackbarState? = null) : ImportBookExcerptEvent
    data class SelectedBook(val item: Book) : ImportBookExcerptEvent
    data class SelectedReader(val item: BookReader) : ImportBookExcerptEvent
    data class Submit(val excerpt: String, val callback: () -> Unit) : ImportBookExcerptEvent
}
//endregion
