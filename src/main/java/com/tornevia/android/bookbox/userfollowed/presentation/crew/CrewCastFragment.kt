package com.tornevia.android.bookbox.userfollowed.presentation.crew

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists crew of the cast type; the list logic lives in CrewFragment.
 */
@AndroidEntryPoint
class CrewCastFragment : CrewFragment() {
    override val crewType: VideoCrewType
        get() = VideoCrewType.CAST
}
