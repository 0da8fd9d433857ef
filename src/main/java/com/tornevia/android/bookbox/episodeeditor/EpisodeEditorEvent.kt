/*
 * Lists the editor's user actions: choosing a video, setting the air date or platform, adding or
 * removing episodes, submitting and dismissing the snackbar.
 */
package com.tornevia.android.bookbox.episodeeditor

import java.time.LocalDate

sealed interface EpisodeEditorEvent {

    data class SelectedVideo(val id: Long, val avatar: String, val title: String, val caption: String): EpisodeEditorEvent

    data object DismissSnackbar: EpisodeEditorEvent
    /**
     * Carries a LocalDate, while the UI state keeps the pending date as text.
     */
    data class NewPendingAirDate(val value: LocalDate) : EpisodeEditorEvent

    data class NewEpisode(val number: Int) : EpisodeEditorEvent
    data class DeleteEpisode(val number: Int) : EpisodeEditorEvent

    data object Submit: EpisodeEditorEvent

    data class PlatformChange(val value: String): EpisodeEditorEvent
}
