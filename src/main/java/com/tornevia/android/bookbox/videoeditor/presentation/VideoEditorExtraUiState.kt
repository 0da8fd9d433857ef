/*
 * Wraps optional extra metadata in an Event for the extra editor screen to consume.
 */
package com.tornevia.android.bookbox.videoeditor.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEditorExtra

data class VideoEditorExtraUiState(
    val data: Event<UiVideoEditorExtra>? = null
)
