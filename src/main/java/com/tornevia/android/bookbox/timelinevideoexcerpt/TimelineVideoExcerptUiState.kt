/*
 * Screen state: UI excerpts, the index to scroll to and the bar title, with defaults until Initial
 * loads data.
 */
package com.tornevia.android.bookbox.timelinevideoexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiVideoExcerpt

data class TimelineVideoExcerptUiState(
    val items: List<UiVideoExcerpt> = emptyList(),
    val scrollTo: Int = 0,
    val barTitle: String = "每集说"
)
