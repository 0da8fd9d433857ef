/*
 * Immutable state for the add-videos action: loading and success flags, checked count, and an
 * optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.videolistaddvideos.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class VideolistAddVideosActionState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val checkedCount: Int = 0,
    val failure: Event<Throwable>? = null
)
