/*
 * Holds a videolist action's loading flag plus Event-wrapped success kinds and failures.
 */
package com.tornevia.android.bookbox.videolist.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideolistActionState(
    val loading: Boolean = false,
    val success: Event<Success>? = null,
    val failure: Event<Throwable>? = null
) {
    enum class Success {
        DELETE_VIDEOLIST,
        DELETE_VIDEOS
    }
}
