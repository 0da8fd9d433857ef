/*
 * Fetches marked videos for given ids by suspending on the injected video repository.
 */
package com.tornevia.android.bookbox.videohomenew.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject

class GetVideoListForExportUseCase @Inject constructor (
    private val repository: VideoRepository
) {
    /**
     * Ids pass through unchanged; call from a coroutine.
     */
    suspend operator fun invoke(ids: List<Long>): List<VideoWithMark>{
        return repository.getVideoListOfUserMark(ids)
    }
}
