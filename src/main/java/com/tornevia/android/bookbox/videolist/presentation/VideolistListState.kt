/*
 * Holds the immutable state of a videolist's video screen; the defaults describe the first load,
 * with head loading on, no list, no videos and zero totals.
 */
package com.tornevia.android.bookbox.videolist.presentation

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class VideolistListState(
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val totals: Int = 0,
    val videolist: Videolist? = null,
    val isVideolistOwner: Boolean = false,
    val videos: List<UiVideo> = emptyList(),
    val failure: Event<Throwable>? = null,
)
