/*
 * Saves a series and links the given video ids to it. Old links for those ids are removed first,
 * and then new link rows are inserted.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeriesVideo

internal class StoreNewSeriesBlock(
    private val videoIds: List<Long>,
    private val source: VideoRoomDataSource,
    private val series: CachedSeries
) {
    suspend operator fun invoke() {
        // Only positive ids get link rows. The delete below still receives the full, unfiltered
        // `videoIds`.
        videoIds.filter { it > 0 }
            .map { CachedSeriesVideo(0, videoId = it, seriesId = series.id) }
            .also {
                source.seriesDao.insertSeries(listOf(series))
                source.seriesDao.seriesDeleteVideos(series.id, videoIds)
                source.seriesDao.insertSeriesVideos(it)
            }
    }
}
