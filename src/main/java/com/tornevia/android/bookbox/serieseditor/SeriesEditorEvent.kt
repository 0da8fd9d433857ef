/*
 * Defines the closed set of editor events; some carry a value such as text, a file, a video type
 * or videos, and the rest carry nothing.
 */
package com.tornevia.android.bookbox.serieseditor

import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import java.io.File

/**
 * Because this interface is sealed, a when over these events can be exhaustive, and adding a case
 * breaks every such when until it handles the new case.
 */
sealed interface SeriesEditorEvent {
    data class Initial(val data: SeriesEditorData) : SeriesEditorEvent
    data class NameChange(val value: String) : SeriesEditorEvent
    data class CoverChange(val url: String): SeriesEditorEvent
    data class UploadImage(val file: File): SeriesEditorEvent
    data object CompressImage: SeriesEditorEvent
    data class ShowSnackbar(val value: UiSnackbarState): SeriesEditorEvent
    data object DismissSnackbar: SeriesEditorEvent
    data class DescChange(val value: String) : SeriesEditorEvent
    data class TypeChange(val value: VideoType) : SeriesEditorEvent

    data class NewVideos(val items: List<Video>): SeriesEditorEvent
    data object DeleteItem: SeriesEditorEvent
    /**
     * This event carries a Long id, while DeleteItem carries none.
     */
    data class ToggleDeletePrompt(val id: Long): SeriesEditorEvent
    data object Retry: SeriesEditorEvent
    data object Submit: SeriesEditorEvent
}
