/*
 * A sealed set of crew-videos events, so a `when` over them can be exhaustive; objects carry no
 * data, while data classes carry ids or names.
 */
package com.tornevia.android.bookbox.crewvideos.presentation

sealed class CrewVideosEvent {

    data class Initial(val crewId: Long, val crewName: String) : CrewVideosEvent()

    object Refresh : CrewVideosEvent()

    object Retry : CrewVideosEvent()

    object RequestMoreItems : CrewVideosEvent()

    data class FollowVideo(val videoId: Long) : CrewVideosEvent()

    object FollowCrew : CrewVideosEvent()
}
