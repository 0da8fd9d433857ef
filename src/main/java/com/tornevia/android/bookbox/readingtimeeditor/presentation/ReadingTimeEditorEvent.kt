/*
 * Inputs the reading-time editor handles. Initial sets the book id, the date and time picks update
 * fields (isStart chooses start or end), and Submit saves.
 */
package com.tornevia.android.bookbox.readingtimeeditor.presentation

import java.time.LocalDate
import java.time.LocalTime

sealed class ReadingTimeEditorEvent {

    data class Initial(val bookId: Long) : ReadingTimeEditorEvent()

    data class SelectedDate(val date: LocalDate) : ReadingTimeEditorEvent()

    data class SelectedTime(
        val time: LocalTime,
        val isStart: Boolean
    ) : ReadingTimeEditorEvent()

    object Submit: ReadingTimeEditorEvent()

}
