/*
 * Follows or unfollows a video crew member: it sends the request with the follow flag first, then
 * adds the crew to the stored square or removes it.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoCrew
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class FollowVideoCrewUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(crew: VideoCrew, follow: Boolean) {
        repository.requestFollowCrew(crew.id, follow)
        // Copies the crew with isFollowing set to the new flag before storing it.
        val followedCrew = crew.copy(isFollowing = follow)
        if (follow) {
            repository.storeUserCrewSquare(listOf(followedCrew), needReset = false)
        } else {
            // Removes by id only, so the copied crew is not used here.
            repository.deleteUserCrewFromSquare(listOf(crew.id))
        }
    }
}
