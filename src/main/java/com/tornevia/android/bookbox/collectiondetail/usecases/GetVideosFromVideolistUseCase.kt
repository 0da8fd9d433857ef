/*
 * Returns the repository's Flow of video lists for the given list id unchanged; the call does not
 * suspend, and lists arrive only as the caller collects.
 */
package com.tornevia.android.bookbox.collectiondetail.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideolistVideo
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVideosFromVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    operator fun invoke(listId: Long): Flow<List<VideolistVideo>> = repository.getVideosFromVideolist(listId)
}
