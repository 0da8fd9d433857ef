/*
 * Saves a video mark with its tags, first through a request and then locally, and afterwards
 * records the tags and the video as recent.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class UpdateVideoMarkUseCase @Inject constructor(
    private val repository: VideoRepository,
    private val commonRepository: CommonRepository
) {
    suspend operator fun invoke(mark: VideoMark, tags: List<String>) {
        val newTags = repository.requestUpdateVideoMark(mark, tags)
        // The local copy keeps the tags the request returned, which may differ from the ones
        // passed in.
        repository.updateVideoMark(mark, newTags)
        // Recent tags use the caller's own list.
        commonRepository.setRecentVideoTags(tags)
        commonRepository.storeRecentResourceList(ResourceType.VIDEO, listOf(mark.videoId))
    }
}
