/*
 * Defines the closed set of events the reading-time presentation layer handles; Initial,
 * ShowDeletePrompt and SetCurrentItem each carry a Long id, and the others carry no data.
 */
package com.tornevia.android.bookbox.readingtime.presentation

sealed class ReadingTimeEvent {
    data class Initial(val id: Long) : ReadingTimeEvent()
    object Retry : ReadingTimeEvent()
    data class ShowDeletePrompt(val id: Long) : ReadingTimeEvent()
    data class SetCurrentItem(val id: Long) : ReadingTimeEvent()
    object DeleteRecord : ReadingTimeEvent()
    object DismissDialog : ReadingTimeEvent()
    object DismissSnackbar : ReadingTimeEvent()
}
