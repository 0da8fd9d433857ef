/*
 * Models the excerpt list's events as one sealed type, so a when over ExcerptEvent can be
 * exhaustive; events with no payload are data objects, while click events carry callbacks that
 * return results to the caller.
 */
package com.tornevia.android.bookbox.bookexcerptlist

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface ExcerptEvent {
    data object Refresh: ExcerptEvent

    data object Retry: ExcerptEvent

    data object RequestMoreItems: ExcerptEvent

    data class Initial(val bookId: Long): ExcerptEvent

    data class ShowSnackbar(val state: UiSnackbarState?): ExcerptEvent

    /**
     * Equality of these data classes includes the callback lambda, which is compared by reference,
     * so two events with equal ids but different lambdas are not equal.
     */
    data class ClickCopy(val id: Long, val callback: (String) -> Unit): ExcerptEvent

    data class ClickEdit(val item: UiBookExcerpt, val callback: () -> Unit): ExcerptEvent

    data class ClickExport(val callback: (List<BookExcerpt>) -> Unit): ExcerptEvent

    data class ClickInsert(val callback: () -> Unit): ExcerptEvent

    data class ClickShare(val item: UiBookExcerpt, val callback: () -> Unit): ExcerptEvent

    data class DeleteItem(val id: Long): ExcerptEvent
}
