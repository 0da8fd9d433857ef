/*
 * Passes the id straight to TmdbRepository.getVideoImages and returns its flow unchanged; both
 * each emission and its list may be null.
 */
package com.tornevia.android.bookbox.videodetail.usecases

import com.tornevia.android.bookbox.common.domain.model.ResourceImage
import com.tornevia.android.bookbox.common.domain.repositories.TmdbRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetVideoImagesUseCase @Inject constructor(
    private val repository: TmdbRepository
) {
    operator fun invoke(id: Long): Flow<List<ResourceImage>?> {
        return repository.getVideoImages(id)
    }
}
