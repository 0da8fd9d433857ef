/*
 * Specializes CrewFragment to the production crew type; Hilt generates
 * Hilt_CrewProductionFragment, which extends the CrewFragment named in the annotation.
 */
package com.tornevia.android.bookbox.userfollowed.presentation.crew

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrewType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(CrewFragment::class)
class CrewProductionFragment : Hilt_CrewProductionFragment() {
    override val crewType = VideoCrewType.PRODUCTION
}
