/*
 * Use case that fetches the crew of the video with the given id, suspending until the injected
 * VideoRepository returns it.
 */
package com.tornevia.android.bookbox.crewvideos.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestCrew @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(id: Long): VideoCrew {
        return repository.requestCrewDetail(id)
    }
}
