/*
 * Updates the crew member identified by crewId through the video repository, passing values
 * unchanged and returning the VideoCrew it yields.
 */
package com.tornevia.android.bookbox.creweditor.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestUpdateCrewUseCase @Inject constructor(
    private val repository: VideoRepository,
) {
    /**
     * Unlike the insert use case it takes no name, so this call cannot change the name; repository
     * exceptions propagate uncaught.
     */
    suspend operator fun invoke(
        crewId: Long,
        avatar: String,
        intro: String,
        officialUrl: String,
    ): VideoCrew {
        return repository.requestUpdateCrew(
            crewId = crewId,
            avatar = avatar,
            intro = intro,
            officialUrl = officialUrl
        )
    }
}
