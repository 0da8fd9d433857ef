/*
 * Parses a video link and, only when the repository reports an inserted item, saves that video
 * locally, ties it to any requested collections and marks it as recently used. The same result
 * object is returned in both branches, so callers see the parse outcome whether or not anything
 * was stored. If any store call throws, the result is not returned.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ParseVideoLinkResult
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestParseVideoLink @Inject constructor(
    private val repository: VideoRepository,
    private val videolistRepository: VideolistRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(
        link: String,
        collectionId: List<Long> = emptyList(),
    ): ParseVideoLinkResult {
        val result = repository.parseVideoLink(link, collectionId)

        return if (result.insertItem == null) {
            /* nothing was inserted, so nothing to store */
            result
        } else {
            repository.storeVideoList(
                listOf(result.insertItem)
            )

            // With no collection IDs, the default, the video is stored but linked to nothing.
            if (collectionId.isNotEmpty()) {
                videolistRepository.storeVideoToCollection(
                    result.insertItem.video.id,
                    collectionId
                )
            }

            // This runs whether or not collections were given, so every inserted video is recorded
            // under ResourceType.VIDEO.
            commonRepository.storeRecentResourceList(
                ResourceType.VIDEO,
                listOf(result.insertItem.video.id)
            )

            result
        }
    }
}
