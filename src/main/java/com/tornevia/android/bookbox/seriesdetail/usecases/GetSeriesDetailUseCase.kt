/*
 * Exposes the repository's series-detail lookup as an injectable callable, so callers write
 * useCase(id) and receive the repository's Flow of a possibly null Series unchanged.
 */
package com.tornevia.android.bookbox.seriesdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.Series
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSeriesDetailUseCase @Inject constructor(
    private val repository: VideoRepository
){
    operator fun invoke(id: Long): Flow<Series?> {
        return repository.getSeriesDetail(id)
    }
}
