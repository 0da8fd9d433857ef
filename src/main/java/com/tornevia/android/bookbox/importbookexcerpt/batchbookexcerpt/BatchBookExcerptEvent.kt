/*
 * Lists every input the batch excerpt screen can send as one sealed type, so a when over it can
 * cover all cases without an else branch.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt

sealed interface BatchBookExcerptEvent {
    data class Initial(val items: List<BookExcerpt>) : BatchBookExcerptEvent
    data class ChangeChapter(val newChapter: String, val newIdx: Int) : BatchBookExcerptEvent
    data class ExpandQuote(val id: Long) : BatchBookExcerptEvent
    data class ExpandReview(val id: Long) : BatchBookExcerptEvent
    data class DeleteItem(val id: Long) : BatchBookExcerptEvent
    data class Submit(val callback: () -> Unit) : BatchBookExcerptEvent

    /**
     * These two carry no data, so each is a single shared object.
     */
    data object RemoveSucceedItem : BatchBookExcerptEvent
    data object DismissSnackbar : BatchBookExcerptEvent
}
