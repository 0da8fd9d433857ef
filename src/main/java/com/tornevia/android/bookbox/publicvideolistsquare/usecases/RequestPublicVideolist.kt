/*
 * Fetches one page of public videolists by passing the page number and size straight to
 * VideolistRepository.
 */
package com.tornevia.android.bookbox.publicvideolistsquare.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestPublicVideolist @Inject constructor(
    private val repository: VideolistRepository
){
    /**
     * Omitting pageSize requests pages of 15, and the repository's paginated result is returned as
     * is.
     */
    suspend operator fun invoke (pageToLoad : Int, pageSize : Int = 15) : PaginatedItems<Videolist>{
        return repository.requestPublicVideolist(pageToLoad, pageSize)
    }
}
