/*
 * Crew screen for cast members: a Hilt-injected CrewFragment whose only change is that crewType
 * returns VideoCrewType.CAST.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CrewFragment::class)
class CrewCastFragment : Hilt_CrewCastFragment() {
    override val crewType: VideoCrewType
        get() = VideoCrewType.CAST
}
