/*
 * Moves the given videos into a named category by sending the request through the repository, then
 * updating the category on those videos.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class UpdateVideoCategoryUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(videoIds: List<Long>, category: String) {
        repository.requestUpdateCategoryFromUserMarkedVideo(videoIds, category)
        repository.updateCategoryFromUserMarkedVideo(videoIds, category)
    }
}
