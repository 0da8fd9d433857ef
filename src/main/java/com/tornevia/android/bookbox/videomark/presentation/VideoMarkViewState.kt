/*
 * An immutable snapshot of request flags, the last error and initial form values.
 */
package com.tornevia.android.bookbox.videomark.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideoMarkViewState (
    val loading: Boolean = false,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val oneShot: Event<OneShotData>? = null,
)
