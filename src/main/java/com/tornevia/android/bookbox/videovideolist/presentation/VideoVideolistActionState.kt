/*
 * State of the submit action, with the failure wrapped in an Event so it is shown only once.
 */
package com.tornevia.android.bookbox.videovideolist.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideoVideolistActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null
)
