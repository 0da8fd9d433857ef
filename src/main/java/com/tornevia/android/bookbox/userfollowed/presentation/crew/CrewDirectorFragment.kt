/*
 * Crew screen for directors: a Hilt-injected CrewFragment that only sets crewType to
 * VideoCrewType.DIRECTOR, which it sends in the Initial event.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CrewFragment::class)
class CrewDirectorFragment : Hilt_CrewDirectorFragment() {
    override val crewType: VideoCrewType
        get() = VideoCrewType.DIRECTOR
}
