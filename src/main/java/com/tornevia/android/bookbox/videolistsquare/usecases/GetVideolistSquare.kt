/*
 * Exposes the repository's stream of the user's video lists as a Flow, which callers collect to
 * observe the stored list.
 */
package com.tornevia.android.bookbox.videolistsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVideolistSquare @Inject constructor(private val repository: VideolistRepository) {
    operator fun invoke(): Flow<List<Videolist>> = repository.getUserVideolistListStream()
}
