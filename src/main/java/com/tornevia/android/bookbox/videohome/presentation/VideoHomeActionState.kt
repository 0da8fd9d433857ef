/*
 * Loading flag and optional wrapped failure for video home actions, idle by default.
 */
package com.tornevia.android.bookbox.videohome.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideoHomeActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null
)
