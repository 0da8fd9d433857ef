/*
 * Passes a page request for public videolists straight to the videolist repository. Unlike the
 * marked-video use case, the page is not cached here, and pageSize defaults to 15.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.domain.model.pagination.PaginatedItems
import com.tornevia.android.bookbox.common.domain.model.video.Videolist
import com.tornevia.android.bookbox.common.domain.repositories.VideolistRepository
import javax.inject.Inject

class RequestPublicVideolistUseCase @Inject constructor(
    private val repository: VideolistRepository
) {
    suspend operator fun invoke(pageToLoad: Int, pageSize: Int = 15): PaginatedItems<Videolist> {
        return repository.requestPublicVideolist(pageToLoad, pageSize)
    }
}
