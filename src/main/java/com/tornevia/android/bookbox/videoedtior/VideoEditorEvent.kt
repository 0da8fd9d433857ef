/*
 * Defines the closed set of events a video editor can receive, each carrying only the values its
 * change needs: an id to load, edited field values, crew edits keyed by id, image and link inputs,
 * and a submit callback.
 */
package com.tornevia.android.bookbox.videoedtior

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.Genre
import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.io.File
import java.time.LocalDate

sealed interface VideoEditorEvent {

    data class Initial(val videoId: Long): VideoEditorEvent

    data class UpdateCrewRole(val id:Long, val newType: String,val newRole: String): VideoEditorEvent
    data class NewCrew(val value: List<VideoCrew>):VideoEditorEvent

    data class CoverChange(val url: String): VideoEditorEvent

    data class RemoveCrew(val id:Long):VideoEditorEvent

    /**
     * Both ends of the move are given as crew ids, not list positions.
     */
    data class ReorderCrew(val fromId:Long, val toId: Long):VideoEditorEvent

    data class TypeChange(val value: VideoType): VideoEditorEvent

    data class TitleChange(val value: String): VideoEditorEvent

    data class DescChange(val value: String): VideoEditorEvent

    data class CountryChange(val value: String): VideoEditorEvent

    data class DurationChange(val value: Int): VideoEditorEvent

    data class GenreChange(val value: Genre): VideoEditorEvent

    data class EpisodeChange(val value: Int): VideoEditorEvent

    data class ReleaseDateChange(val value: LocalDate): VideoEditorEvent

    data class ShowSnackbar(val state: UiSnackbarState?) : VideoEditorEvent

    /**
     * Lambdas compare by reference, so two Submit events are equal only when they hold the same
     * function instance.
     */
    data class Submit(val callback: (Long) -> Unit) : VideoEditorEvent

    data class NewSourceLink(val name:String, val url: String) : VideoEditorEvent

    /**
     * Has no payload, so every Retry is the same singleton instance.
     */
    data object Retry: VideoEditorEvent

    data object CompressImage: VideoEditorEvent

    data class UploadImage(val file: File): VideoEditorEvent
}
