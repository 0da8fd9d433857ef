/*
 * Declares the closed set of events for the watching-time editor, each carrying only the values it
 * needs, such as a date, an hour and minute, or a duration. Because the interface is sealed, a
 * when expression over these events can cover every case without an else branch.
 */
package com.tornevia.android.bookbox.watchingtimeeditor

import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType
import java.time.LocalDate

sealed interface WatchingTimeEditorEvent {
    data class Initial(val data: WatchingTimeEditorData) : WatchingTimeEditorEvent
    data class DeleteDuration(val value: Long) : WatchingTimeEditorEvent

    /**
     * Events with no payload are data objects, so each has a single instance that compares equal
     * to itself.
     */
    data object ShowDurationDialog : WatchingTimeEditorEvent
    data object DismissModal : WatchingTimeEditorEvent

    data object DismissSnackbar : WatchingTimeEditorEvent
    data class Completed(val isChecked: Boolean) : WatchingTimeEditorEvent

    data class NewTimeType(val type: WatchingTimeTimeType) : WatchingTimeEditorEvent

    data class NewDate(val date: LocalDate) : WatchingTimeEditorEvent
    data class NewDateTimeTarget(val isStart: Boolean) : WatchingTimeEditorEvent
    data class NewTime(val hour: Int, val minute: Int) : WatchingTimeEditorEvent
    data class NewDuration(val value: Long) : WatchingTimeEditorEvent

    data class EpisodeChange(val value: Int) : WatchingTimeEditorEvent
    data class ReviewChange(val text: String) : WatchingTimeEditorEvent

    data class Sync(val value: Boolean) : WatchingTimeEditorEvent

    data object Submit : WatchingTimeEditorEvent

}
