/*
 * Replaces the cached detail of one series. It stores the videos as not completed, saves the
 * series row, clears every link of the series, and then inserts links in list order.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeriesVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark

internal class StoreSeriesDetailBlock(
    private val series: CachedSeries,
    private val videos: List<CachedVideoWithMark>,
    private val source: VideoRoomDataSource
) {
    suspend operator fun invoke() {
        val id = series.id
        val list = videos.map {
            CachedSeriesVideo(0, videoId = it.video.videoId, seriesId = id)
        }
        source.storeVideos(videos, isCompleted = false)
        source.seriesDao.insertSeries(listOf(series))
        // Clearing before the insert makes the list replace the old links rather than add to them.
        // Videos that are no longer listed lose their link.
        source.seriesDao.clearVideoListOfSeries(id)
        source.seriesDao.insertSeriesVideos(list)
    }
}
