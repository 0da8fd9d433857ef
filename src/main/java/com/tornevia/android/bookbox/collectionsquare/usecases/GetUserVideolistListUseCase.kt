/*
 * Gives callers the repository's stream of the user's videolists through an injectable use case.
 */
package com.tornevia.android.bookbox.collectionsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserVideolistListUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    /**
     * Passes the repository's flow through unchanged, with no mapping or filtering added.
     */
    operator fun invoke(): Flow<List<Videolist>> = repository.getUserVideolistListStream()
}
