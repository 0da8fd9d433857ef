/*
 * These are the events the rich review view model handles; Initial carries the reviews, the scroll
 * target id and the title.
 */
package com.tornevia.android.bookbox.timelinerichreview

import com.tornevia.android.bookbox.common.domain.model.RichReview

sealed interface TimelineRichReviewEvent {
    data class Initial(
        val items: List<RichReview>,
        val scrollToId: Long,
        val barTitle: String,
    ): TimelineRichReviewEvent
}
