/*
 * Inputs to the crew square screen: first load, refresh, follow toggle by crew id, next page and
 * retry.
 */
package com.tornevia.android.bookbox.crewsquare

sealed interface CrewSquareEvent {
    object Initial : CrewSquareEvent
    object Refresh : CrewSquareEvent
    data class FollowCelebrity(val id: Long, val follow: Boolean) : CrewSquareEvent
    object RequestMoreItems : CrewSquareEvent
    object Retry : CrewSquareEvent
}
