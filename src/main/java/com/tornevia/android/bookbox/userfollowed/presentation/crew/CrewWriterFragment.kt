/*
 * Shows the followed-crew list for writers by fixing the crew type of the shared CrewFragment
 * screen.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CrewFragment::class)
class CrewWriterFragment : Hilt_CrewWriterFragment() {
    override val crewType = VideoCrewType.WRITER
}
