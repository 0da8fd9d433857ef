/*
 * Default state for the rich-review timeline screen: the reviews, an index to scroll to, and a bar
 * title.
 */
package com.tornevia.android.bookbox.timelinerichreview

import com.tornevia.android.bookbox.common.domain.model.RichReview

data class TimelineRichReviewUiState(
    val items: List<RichReview> = emptyList(),
    val scrollTo: Int = 0,
    val barTitle: String = "长评",
)
