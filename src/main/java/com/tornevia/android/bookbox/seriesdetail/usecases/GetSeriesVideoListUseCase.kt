/*
 * Exposes the repository's per-series video list as an injectable callable; invoking it with a
 * series id returns the repository's Flow of VideoWithMark lists without mapping or filtering.
 */
package com.tornevia.android.bookbox.seriesdetail.usecases

import com.tornevia.android.bookbox.common.domain.model.video.VideoWithMark
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSeriesVideoListUseCase @Inject constructor(
    private val repository: VideoRepository
){
    operator fun invoke(id: Long): Flow<List<VideoWithMark>> {
        return repository.getVideoListOfSeries(id)
    }
}
