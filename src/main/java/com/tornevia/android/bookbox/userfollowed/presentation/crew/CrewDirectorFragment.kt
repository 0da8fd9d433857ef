package com.tornevia.android.bookbox.userfollowed.presentation.crew

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists crew of the director type; the list logic lives in CrewFragment.
 */
@AndroidEntryPoint
class CrewDirectorFragment : CrewFragment() {
    override val crewType: VideoCrewType
        get() = VideoCrewType.DIRECTOR
}
