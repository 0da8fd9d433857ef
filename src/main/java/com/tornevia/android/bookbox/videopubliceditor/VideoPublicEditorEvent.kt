/*
 * Defines the closed set of events for a public video editor: loading by id, retrying, editing
 * individual fields, submitting, showing and dismissing snackbars, handling a cover image, and
 * managing a crew list. Each event is a data object or a data class carrying only the value it
 * needs.
 */
package com.tornevia.android.bookbox.videopubliceditor

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.io.File
import java.time.LocalDate

/**
 * Because the interface is sealed, a `when` over it can be exhaustive, so adding an event forces
 * every such `when` to handle it.
 */
sealed interface VideoPublicEditorEvent {
    data class Initial(val videoId: Long) : VideoPublicEditorEvent
    data object Retry : VideoPublicEditorEvent
    data class TmdbChange(val value: String) : VideoPublicEditorEvent
    data class TitleChange(val value: String) : VideoPublicEditorEvent
    data class TypeChange(val value: VideoType) : VideoPublicEditorEvent
    data class EpisodeChange(val value: Int) : VideoPublicEditorEvent
    data class ReleaseDateChange(val value: LocalDate) : VideoPublicEditorEvent
    data class CoverChange(val url: String) : VideoPublicEditorEvent
    data class DescChange(val value: String) : VideoPublicEditorEvent
    data class GenreChange(val value: Genre) : VideoPublicEditorEvent
    data class CountryChange(val value: String) : VideoPublicEditorEvent
    /**
     * Lambdas compare by reference, so two Submit events are equal only when they hold the same
     * callback instance.
     */
    data class Submit(val callback: () -> Unit) : VideoPublicEditorEvent
    data class ShowSnackbar(val state: UiSnackbarState) : VideoPublicEditorEvent
    data object DismissSnackbar : VideoPublicEditorEvent
    data object CompressImage : VideoPublicEditorEvent
    data class UploadImage(val file: File) : VideoPublicEditorEvent
    data class NewCrew(val value: List<VideoCrew>) : VideoPublicEditorEvent
    data class RemoveCrew(val id: Long) : VideoPublicEditorEvent
    /**
     * Both ends of the move are given as crew ids rather than list indexes.
     */
    data class ReorderCrew(val fromId: Long, val toId: Long) : VideoPublicEditorEvent
    data class UpdateCrewRole(val id: Long, val newType: String, val newRole: String) : VideoPublicEditorEvent
}
