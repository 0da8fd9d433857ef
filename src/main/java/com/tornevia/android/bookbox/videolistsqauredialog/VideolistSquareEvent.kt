/*
 * Inputs from the dialog to its view model: seed ids, toggles, retry.
 */
package com.tornevia.android.bookbox.videolistsqauredialog

sealed interface VideolistSquareEvent {
    data class Initial(val ids: List<Long>): VideolistSquareEvent
    data class ToggleSelection(val id: Long): VideolistSquareEvent
    object Retry: VideolistSquareEvent
}
