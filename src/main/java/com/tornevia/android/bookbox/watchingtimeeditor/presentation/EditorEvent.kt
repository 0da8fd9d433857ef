/*
 * The inputs the editor accepts, running from the initial book load through picking a date and
 * times to submitting.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.presentation

import java.time.LocalDate
import java.time.LocalTime

sealed class EditorEvent {
    data class Initial(val bookId: Long): EditorEvent()
    data class SelectedDate(val date: LocalDate): EditorEvent()
    /**
     * isStart tells whether the picked time sets the start or the end.
     */
    data class SelectedTime(val time: LocalTime, val isStart: Boolean): EditorEvent()
    object Submit: EditorEvent()
}
