/*
 * Editor inputs: Initial supplies an existing excerpt, and Submit supplies the entered review text
 * and episode number.
 */
package com.tornevia.android.bookbox.videoexcerpteditor.presentation

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt

sealed class EditorEvent {

    data class Initial(val data: VideoExcerpt) : EditorEvent()

    data class Submit(
        val review: String,
        val episode: Int,
    ) : EditorEvent()
}
