/*
 * Holds the videolist title and an Event telling whether the viewer owns it.
 */
package com.tornevia.android.bookbox.videolist.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideolistHeadState(
    val title: String = "",
    val isVideolistOwner: Event<Boolean>? = null
)
