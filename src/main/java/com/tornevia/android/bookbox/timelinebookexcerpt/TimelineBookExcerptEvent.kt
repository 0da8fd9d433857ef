/*
 * Inputs for the excerpt timeline view model: the first batch of excerpts with a scroll target and
 * title, or a share tap carrying a callback.
 */
package com.tornevia.android.bookbox.timelinebookexcerpt

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt

sealed interface TimelineBookExcerptEvent {

    data class Initial(val items: List<BookExcerpt>, val scrollToId: Long, val barTitle: String):
        TimelineBookExcerptEvent

    data class ClickShare(val id: Long, val callback: () -> Unit): TimelineBookExcerptEvent
}
