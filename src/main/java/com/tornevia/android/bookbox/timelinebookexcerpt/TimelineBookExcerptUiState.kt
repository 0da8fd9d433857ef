/*
 * Screen state: the mapped excerpts, the list index to scroll to, and the bar title.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

data class TimelineBookExcerptUiState(
    val items: List<UiBookExcerpt> = emptyList(),
    val scrollTo: Int = 0,
    val barTitle: String = "书摘"
)
