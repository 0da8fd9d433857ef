/*
 * Declares a sealed set of screen events, each either a payload-free singleton or a data class
 * carrying ids, options or callbacks. Because the interface is sealed, a `when` over it can be
 * exhaustive without an else branch.
 */
package com.tornevia.android.bookbox.bookhomenew

import com.tornevia.android.bookbox.common.domain.model.BookFilter
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface BookHomeEvent {
    data object Initial: BookHomeEvent
    data object Refresh: BookHomeEvent
    data object RequestMoreItems : BookHomeEvent
    data object Retry : BookHomeEvent
    data class ChangeStatus(val value: Status) : BookHomeEvent
    data class ChangeFilter(val value: BookFilter) : BookHomeEvent
    data class ChangeListStyle(val value: ListStyle) : BookHomeEvent
    data class ToggleSelection(val itemId: Long) : BookHomeEvent
    data object ShowBatchDeletePrompt : BookHomeEvent
    /**
     * Unlike ShowBatchDeletePrompt, this case carries its own ids, and nothing here rules out an
     * empty list.
     */
    data class ShowDeletePrompt(val ids: List<Long>) : BookHomeEvent
    data class ConfirmDeletePrompt(val ids: List<Long>) : BookHomeEvent
    data class SetCurrentItem(val item: UiBook) : BookHomeEvent
    /**
     * Data-class equality includes the lambda, which compares by reference, so two ClickItem
     * values with equal ids but different callbacks are unequal.
     */
    data class ClickItem(val id: Long, val callback: () -> Unit) : BookHomeEvent
    data class ShowTimer(val id: Long, val title: String, val avatar: String) : BookHomeEvent
    data object AfterShowTimer : BookHomeEvent
    /**
     * The callback defaults to null, so DestroyActionMode() needs no follow-up action.
     */
    data class DestroyActionMode(val callback: (() -> Unit)? = null) : BookHomeEvent
    data object DismissActionDialog: BookHomeEvent
    data class Export(val callback: (List<BookWithMark>) -> Unit) : BookHomeEvent
    /**
     * State is nullable, so null is a valid payload here and in ShowSnackbar.
     */
    data class ExportFinished(val state: UiSnackbarState?): BookHomeEvent
    data class ShowSnackbar(val state: UiSnackbarState?): BookHomeEvent
    data object ClearRecent : BookHomeEvent
    data class DeleteRecent(val id: Long) : BookHomeEvent
}
