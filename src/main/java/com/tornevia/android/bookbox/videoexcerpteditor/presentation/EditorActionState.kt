/*
 * Tracks an editor action's progress: a loading flag, the resulting excerpt, and a failure wrapped
 * in Event.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.presentation

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.Event

data class EditorActionState(
    val loading: Boolean = false,
    val result: VideoExcerpt? = null,
    val failure: Event<Throwable>? = null,
)
