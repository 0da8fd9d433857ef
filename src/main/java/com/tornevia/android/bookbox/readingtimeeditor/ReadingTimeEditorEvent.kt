/*
 * Defines the closed set of events a reading-time editor can receive: payload-free actions as data
 * objects and input changes as data classes carrying their new value. Because the interface is
 * sealed, a `when` over it can be exhaustive without an else branch.
 */
package com.tornevia.android.bookbox.readingtimeeditor

import com.tornevia.android.bookbox.common.domain.model.ReadingTimeProgressType
import com.tornevia.android.bookbox.common.domain.model.WatchingTimeTimeType
import java.time.LocalDate

sealed interface ReadingTimeEditorEvent {

    /**
     * Data objects give each singleton a readable toString and structural equals, so these events
     * log and compare by name.
     */
    data object Retry : ReadingTimeEditorEvent

    data object DismissSnackbar : ReadingTimeEditorEvent

    data object DismissModal: ReadingTimeEditorEvent

    data object Submit : ReadingTimeEditorEvent

    data object ShowDurationDialog: ReadingTimeEditorEvent

    /**
     * Carries a whole ReadingTimeEditorData, unlike the other subtypes, which carry one or two
     * plain values.
     */
    data class Initial(
        val data: ReadingTimeEditorData
    ): ReadingTimeEditorEvent

    data class NewDate(val date: LocalDate): ReadingTimeEditorEvent

    /**
     * Hour and minute are unchecked Ints here, so any range must be enforced elsewhere.
     */
    data class NewTime(val hour: Int, val minute: Int): ReadingTimeEditorEvent

    data class NewDuration(val value: Long): ReadingTimeEditorEvent

    data class NewTimeType(val type: WatchingTimeTimeType): ReadingTimeEditorEvent

    data class ReviewChange(val text: String): ReadingTimeEditorEvent

    data class ProgressTypeChange(val value: ReadingTimeProgressType): ReadingTimeEditorEvent

    data class PageChange(val value: Int): ReadingTimeEditorEvent

    /**
     * Pairs chapter text with a percent, whereas ChapterChange carries only the text.
     */
    data class SelectNewChapter(val text: String, val percent: Int): ReadingTimeEditorEvent

    data class ChapterChange(val text: String): ReadingTimeEditorEvent

    data class CustomProgressValueChange(val value: Int): ReadingTimeEditorEvent

    data class Sync(val value: Boolean): ReadingTimeEditorEvent

    data class Completed(val isChecked: Boolean): ReadingTimeEditorEvent

    data class TotalPagesChange(val value: Int): ReadingTimeEditorEvent

    data class NewDateTimeTarget(val isStart: Boolean): ReadingTimeEditorEvent

    data class DeleteDuration(val value: Long): ReadingTimeEditorEvent
}
