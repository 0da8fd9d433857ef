/*
 * Closed set of three events: an initial id list, toggling one id, and retrying.
 */
package com.tornevia.android.bookbox.booklistsquaredialog

sealed interface BooklistSquareEvent {
    data class Initial(val ids: List<Long>): BooklistSquareEvent
    data class ToggleSelection(val id: Long): BooklistSquareEvent
    data object Retry: BooklistSquareEvent
}
