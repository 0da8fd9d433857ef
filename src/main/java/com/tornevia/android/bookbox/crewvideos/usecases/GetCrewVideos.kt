/*
 * Returns a crew's videos with their marks as a flow in the given sort order. The id and sort go
 * straight to the video repository, and this use case adds no logic of its own.
 */
package com.tornevia.android.bookbox.crewvideos.usecases

import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCrewVideos @Inject constructor(
    private val repository: VideoRepository
) {
    operator fun invoke(id: Long, sort: Sort): Flow<List<VideoWithMark>> = repository.getCrewVideos(id, sort)
}
