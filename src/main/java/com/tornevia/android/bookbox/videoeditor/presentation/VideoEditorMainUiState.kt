/*
 * Holds the video editor main screen state: optional wrapped payloads for the loaded data, avatar
 * and failure, an avatar loading flag, and crew name sets each paired with a tips string.
 */
package com.tornevia.android.bookbox.videoeditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEditorMain

data class VideoEditorMainUiState(
    val data: Event<UiVideoEditorMain>? = null,
    val avatar: Event<String>? = null,
    val avatarLoading: Boolean = false,
    val failure: Event<Throwable>? = null,
    val sourceName: String = "",
    val director: Set<String> = emptySet(),
    val directorTips: String = "",
    val writer: Set<String> = emptySet(),
    val writerTips: String = "",
    val cast: Set<String> = emptySet(),
    val castTips: String = "",
)
