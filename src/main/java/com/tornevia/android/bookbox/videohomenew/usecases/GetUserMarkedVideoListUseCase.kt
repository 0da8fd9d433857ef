/*
 * Lets callers fetch filtered marked videos by invoking the use case like a function, delegating
 * to the injected repository.
 */
package com.tornevia.android.bookbox.videohomenew.usecases

import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserMarkedVideoListUseCase @Inject constructor(private val repository: VideoRepository) {
    /**
     * Returns the repository's flow untouched, with no mapping or extra filtering.
     */
    operator fun invoke(filter: VideoFilter): Flow<List<VideoWithMark>> = repository.getUserMarkedVideoList(filter)
}
