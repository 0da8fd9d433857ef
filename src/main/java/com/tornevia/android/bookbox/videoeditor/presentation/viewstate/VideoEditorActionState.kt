/*
 * Immutable snapshot of a video editor action: loading and success flags, the resulting video id
 * and an optional failure.
 */
package com.tornevia.android.bookbox.videoeditor.presentation.viewstate

import com.tornevia.android.bookbox.common.presentation.Event

data class VideoEditorActionState constructor(
    val loading: Boolean = false,
    val success: Boolean = false,
    val videoId: Long = 0,
    val failure: Event<Throwable>? = null
) {
}
