/*
 * Sends a resource's links through the repository matching its type, then updates that
 * repository's links with the same list.
 */
package com.tornevia.android.bookbox.setresourcelink.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Link
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestSetResourceLink @Inject constructor(
    private val repository: BookRepository,
    private val videoRepository: VideoRepository
) {
    /**
     * Only BOOK and VIDEO are handled; any other type returns without touching either repository.
     */
    suspend operator fun invoke(type: ResourceType, resourceId: Long, links: List<Link>) {
        when (type) {
            ResourceType.BOOK -> {
                // If this suspend call throws, the update below is skipped, so links are updated
                // only after the request completes.
                repository.requestSetBookLink(resourceId, links)
                repository.updateBookLinks(resourceId, links)
            }
            ResourceType.VIDEO -> {
                videoRepository.requestSetVideoLink(resourceId, links)
                videoRepository.updateVideoLinks(resourceId, links)
            }
            else -> {}
        }
    }
}
