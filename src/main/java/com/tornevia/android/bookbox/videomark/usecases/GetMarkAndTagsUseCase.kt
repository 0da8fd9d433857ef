/*
 * Loads a video's mark and, only when one exists, the names of the tags on that video.
 */
package com.tornevia.android.bookbox.videomark.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class GetMarkAndTagsUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    suspend operator fun invoke(videoId: Long): Pair<VideoMark?, List<String>> {
        // A missing mark returns (null, empty list) at once, so no tag lookup runs.
        val mark = repository.getVideoMark(videoId) ?: return Pair(null, emptyList())
        // The single id is wrapped in a list for the tag query, and only each tag's name is kept.
        return Pair(mark, repository.getTagListOfVideo(listOf(videoId)).map { it.name })
    }
}
