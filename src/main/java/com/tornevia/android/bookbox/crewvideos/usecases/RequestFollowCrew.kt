/*
 * Wraps one repository call so callers can follow or unfollow a crew by id by invoking the use
 * case like a function.
 */
package com.tornevia.android.bookbox.crewvideos.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class RequestFollowCrew @Inject constructor(private val repository: VideoRepository) {
    suspend operator fun invoke(id: Long, follow: Boolean) = repository
        .requestFollowCrew(id, follow)
}
