/*
 * Creates a crew member by passing the four form values unchanged to the video repository and
 * returning the VideoCrew it yields.
 */
package com.tornevia.android.bookbox.creweditor.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestInsertCrewUseCase @Inject constructor(
    private val repository: VideoRepository,
) {
    /**
     * Called like a function through operator invoke; it must run in a coroutine, and any
     * repository exception propagates to the caller uncaught.
     */
    suspend operator fun invoke(
        name: String,
        avatar: String,
        intro: String,
        officialUrl: String,
    ): VideoCrew {
        return repository.requestInsertCrew(
            name = name,
            avatar = avatar,
            intro = intro,
            officialUrl = officialUrl
        )
    }
}
