/*
 * Events for the timeline excerpt view model: Initial loads items, scroll target and title, and
 * ClickShare asks to share one item.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt

import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt

sealed interface TimelineVideoExcerptEvent {
    data class Initial(val items: List<VideoExcerpt>, val scrollToId: Long, val barTitle: String) :
        TimelineVideoExcerptEvent

    /**
     * callback runs only if the item's id matches a loaded excerpt.
     */
    data class ClickShare(val item: UiVideoExcerpt, val callback: () -> Unit) :
        TimelineVideoExcerptEvent
}
