/*
 * Defines the closed set of video editor actions as a sealed class, so a `when` over it can be
 * exhaustive without an else branch; actions without input are singleton objects, and actions
 * carrying input are data classes compared by value.
 */
package com.tornevia.android.bookbox.videoeditor.presentation

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import java.io.File

sealed class VideoEditorEvent {
    object Retry: VideoEditorEvent()
    data class Initial(val videoId: Long): VideoEditorEvent()
    object Save: VideoEditorEvent()
    data class SaveMain(val name: String, val desc: String, val category: String): VideoEditorEvent()
    /**
     * Season defaults to 0 and episodes to 1, so callers may omit them; every other field must be
     * supplied.
     */
    data class SaveExtra(
        val country: String, val language: String, val publishTime: String,
        val season: Int = 0, val episodes: Int = 1,
        val duration: String, val originalName: String, val alias: String
    ): VideoEditorEvent()
    data class UploadImage(val file: File): VideoEditorEvent()
    object CompressImage: VideoEditorEvent()
    data class AddCrew(val type: VideoCrewType, val name: String): VideoEditorEvent()
    data class RemoveCrew(val type: VideoCrewType, val name: String): VideoEditorEvent()
    data class AddSourceLink(val name: String, val url: String): VideoEditorEvent()
}
