/*
 * Fetches the user's mark for one video and syncs local state to it. A present mark updates the
 * stored mark and tags, adds the tags to the square and records the tag names and video id as
 * recent. An absent mark deletes the local mark.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class RequestVideoMarkUseCase @Inject constructor(
    private val repository: VideoRepository,
    private val commonRepository: CommonRepository,
) {
    /**
     * The repository's pair is destructured into mark and tags. The trailing .first returns only
     * the mark, possibly null, after the side effects.
     */
    suspend operator fun invoke(videoId: Long) = repository.requestGetVideoMark(videoId).also { (videoMark, tags) ->
        if (videoMark != null) {
            repository.updateVideoMark(videoMark, tags)
            // needReset is passed as false here.
            repository.storeUserVideoTagSquare(tags, false)
            // dump recent tags meanwhile
            commonRepository.setRecentVideoTags(tags.map { tag -> tag.name })
            commonRepository.storeRecentResourceList(ResourceType.VIDEO, listOf(videoId))
        } else {
            // With no mark returned, any stored mark for this id is deleted.
            repository.deleteVideoMarks(listOf(videoId))
        }
    }.first
}
