/*
 * Returns the repository's Flow of videos with marks for one list unchanged; the call itself is
 * not suspend, and only collecting the Flow needs a coroutine.
 */
package com.tornevia.android.bookbox.videolist.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVideoListFromVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    operator fun invoke(listId: Long): Flow<List<VideoWithMark>> {
        return repository.getVideosFromVideolist(listId)
    }
}
