/*
 * Defines the events the watching-time screen can raise. They cover loading a record by id,
 * retrying, exporting records through a callback, showing or dismissing a snackbar, selecting an
 * item and deleting a record.
 */
package com.tornevia.android.bookbox.watchingtime

import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface WatchingTimeEvent {

    data class Initial(val id: Long) : WatchingTimeEvent
    data object Retry : WatchingTimeEvent

    data class Export(val callback: (List<WatchingTime>) -> Unit): WatchingTimeEvent
    /**
     * The state is nullable, so a finished export can carry no snackbar message.
     */
    data class ExportFinished(val value: UiSnackbarState?): WatchingTimeEvent

    data class ShowSnackbar(val state: UiSnackbarState): WatchingTimeEvent
    data object DismissSnackbar: WatchingTimeEvent

    data class SetCurrentItem(val id: Long): WatchingTimeEvent

    data class DeleteRecord(val id: Long): WatchingTimeEvent
}
