/*
 * Exposes the repository's flow of marked videos for a filter as a callable use case, adding no
 * logic of its own.
 */
package com.tornevia.android.bookbox.videohome.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserMarkedVideoListUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    operator fun invoke(filter: VideoFilter): Flow<List<VideoWithMark>> = repository.getUserMarkedVideoList(filter)
}
