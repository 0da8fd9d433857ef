/*
 * User actions that the timeline books screen sends to TimelineViewModel.handleEvent.
 */
package com.tornevia.android.bookbox.timeline.presentation

sealed class TimelineBooksEvent {
    object Refresh : TimelineBooksEvent()
    object Retry : TimelineBooksEvent()
    object RequestMoreItems : TimelineBooksEvent()
}
