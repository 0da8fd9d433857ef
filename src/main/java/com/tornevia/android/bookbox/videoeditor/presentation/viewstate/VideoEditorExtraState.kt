/*
 * Holds optional extra video editor data wrapped in an Event, null by default.
 */
package com.tornevia.android.bookbox.videoeditor.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiVideoEditorExtra

data class VideoEditorExtraState constructor(
    val data: Event<UiVideoEditorExtra>? = null
)
