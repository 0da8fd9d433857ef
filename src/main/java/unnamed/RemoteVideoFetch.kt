/*
 * Fetches one remote record for watchId by caseIndex and converts it with the repository's
 * mappers. Case 0 gives the latest watching time, 1 a series paired with its videos, 2 a series, 3
 * a video detail, 4 a simple video, and any other index the list of watching times. Missing data
 * gives null, and cases 1, 3 and 4 also call IllegalStateUtils.reportFailure; the list case gives
 * an empty list instead.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.IdBody

// Loads one remote resource, chosen by caseIndex, and maps it to its model
class RemoteVideoFetch (private val caseIndex: Int, private val repository: VideoRepository, private val watchId: Long){
    /**
     * The result type is Any? because each case returns a different type, so a caller must cast to
     * the type of the case it chose.
     */
    suspend fun invoke(): Any? {
        return when(caseIndex){
            0 -> {
                val remote = repository.converter.getLatestWatchingTime(watchId) // “获得最近一次 的watchingTime”
                // data!! is reached only after hasData() returns true, so the assertion relies on
                // hasData() meaning non-null data.
                if (remote.hasData()) {
                    repository.watchingTimeMapper.toWatchingTime(remote.data!!)
                } else null
            }


            1-> {
                val remote = repository.converter.getSeriesDetail(watchId)
                if (remote.hasData()) {
                    val apiCacheSeries = remote.data!!
                    // A response that has data but no series throws MissingDataException instead
                    // of returning null.
                    val cachedVideoSeries = apiCacheSeries.series
                        ?: throw MissingDataException(0)
                    val items = apiCacheSeries.items
                    val cacheSeries = repository.seriesMapper.toSeriesModel(cachedVideoSeries)
                    // Null items become an empty list, so a series without videos still yields a
                    // pair with an empty list.
                    val cacheVideos = items ?: emptyList()
                    val cacheVideoViews = cacheVideos.map(repository.videoMapper::toVideoDetail)
                    val userFollowedVideos = cacheVideoViews.map { it.toVideo() }
                    // Example: three items give (series model, three videos) in item order, each
                    // mapped to a detail and then reduced with toVideo().
                    cacheSeries to userFollowedVideos
                } else {
                    IllegalStateUtils.reportFailure()
                    null
                }
            }


            2-> {
                val remote = repository.converter.getVideoSeries(watchId)
                // Unlike the other cases, this checks data for null directly and reports no
                // failure.
                remote.data?.let(repository.seriesMapper::toSeriesModel)
            }


            3-> {
                val remote = repository.converter.getVideoDetail(watchId)
                if (remote.hasData()) {
                    repository.videoMapper.toVideoDetail(remote.data!!)
                }else {
                    IllegalStateUtils.reportFailure()
                    null
                }
            }


            4-> {
                val remote = repository.converter.getVideoSimple(watchId)
                if (remote.hasData()) {
                    repository.videoMapper.toVideoDetail(remote.data!!)
                }else {
                    IllegalStateUtils.reportFailure()
                    null
                }
            }


            else -> {
                // The id goes in an IdBody request body rather than as a bare value.
                val remote = repository.converter.listWatchingTimes(IdBody(watchId))
                if (remote.hasData()) {
                    // The mapping keeps the server's order, one watching time per returned entry.
                    remote.data!!.map(repository.watchingTimeMapper::toWatchingTime)
                }else emptyList()
            }
        }
    }

}
