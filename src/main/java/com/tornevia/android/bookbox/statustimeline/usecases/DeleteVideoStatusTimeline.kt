/*
 * Use case that forwards a video status timeline entry's id to the video repository's delete
 * request.
 */
package com.tornevia.android.bookbox.statustimeline.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class DeleteVideoStatusTimeline @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * Suspends until the repository call returns.
     */
    suspend operator fun invoke(id: Long) {
        repository.requestDeleteVideoStatusTimeline(id)
    }
}
