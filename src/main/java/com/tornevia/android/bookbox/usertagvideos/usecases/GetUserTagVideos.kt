/*
 * Reads a tag's videos in the given sort order as a Flow from the video repository, without
 * requesting or storing any pages.
 */
package com.tornevia.android.bookbox.usertagvideos.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserTagVideos @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * Tag and sort go to the repository unchanged.
     */
    operator fun invoke(tag : String, sort: Sort): Flow<List<VideoWithMark>> {
        return repository.getVideoListOfTag(tag, sort)
    }
}
