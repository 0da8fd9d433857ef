/*
 * Gathers every event for this status view under one sealed interface, so that a `when` over it
 * can be exhaustive; the data classes carry a new status, sort, filter, book or checked id list,
 * and the data objects carry nothing.
 */
package com.tornevia.android.bookbox.bookhome.status

import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.presentation.model.UiBook

sealed interface BookHomStatusEvent {
    data class NewStatus(val value: Status): BookHomStatusEvent
    data class NewSort(val value: Sort): BookHomStatusEvent
    data class NewFilter(val value: BookFilter): BookHomStatusEvent
    data object Refresh : BookHomStatusEvent
    /**
     * The label and the action are both optional; equality compares the action lambda by
     * reference.
     */
    data class ShowSnackbar(
        val message: String,
        val actionLabel: String = "",
        val action: (() -> Unit)? = null,
    ) : BookHomStatusEvent
    data object DismissSnackbar : BookHomStatusEvent
    data object ClearRecent : BookHomStatusEvent

    data class SetCurrentItem(val item: UiBook) : BookHomStatusEvent
    data object DeleteFromRecent: BookHomStatusEvent
    data object RequestMoreItems: BookHomStatusEvent
    data object Retry: BookHomStatusEvent
    data class ParentStateChange(val checkedIds: List<Long>): BookHomStatusEvent
}
