/*
 * Hands a free-text query to the repository and returns its list of videos judged valid for a
 * series.
 */
package com.tornevia.android.bookbox.serieseditor.usecases

import com.tornevia.android.bookbox.common.domain.model.video.Video
import com.tornevia.android.bookbox.common.domain.repositories.VideoRepository

import javax.inject.Inject

class RequestSearchValidVideosForSeriesUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    /**
     * The query is passed unchanged, so a blank string reaches the repository as it is.
     */
    suspend operator fun invoke(
        query: String
    ): List<Video> = repository.requestSearchValidVideosForSeries(query)
}
