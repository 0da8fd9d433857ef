/*
 * Lists the events the reading-time code can send: loading or selecting an item by id, exporting
 * records through a callback and reporting the outcome, deleting a record, showing or dismissing a
 * snackbar, and retrying.
 */
package com.tornevia.android.bookbox.readingtime

import com.tornevia.android.bookbox.common.domain.model.ReadingTime
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface ReadingTimeEvent {
    data class Initial(val id: Long): ReadingTimeEvent
    data class SetCurrentItem(val id: Long): ReadingTimeEvent
    data class Export(val callback: ((List<ReadingTime>)->Unit)): ReadingTimeEvent
    data class ExportFinished(val value: UiSnackbarState?): ReadingTimeEvent
    data class DeleteRecord(val id: Long): ReadingTimeEvent
    data class ShowSnackbar(val state: UiSnackbarState): ReadingTimeEvent
    data object DismissSnackbar: ReadingTimeEvent
    data object Retry: ReadingTimeEvent
}
