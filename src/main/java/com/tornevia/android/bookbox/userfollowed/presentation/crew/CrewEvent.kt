/*
 * Actions CrewFragment passes to CrewViewModel.handleEvent. Initial carries the crew type, and
 * FollowCrew carries a crew id and the wanted follow state.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

sealed class CrewEvent {
    data class Initial(val type: VideoCrewType) : CrewEvent()
    object Refresh : CrewEvent()
    object Retry : CrewEvent()
    object RequestMoreItems : CrewEvent()
    data class FollowCrew(val crewId: Long, val follow: Boolean) : CrewEvent()
}
