/*
 * Writes one page of a user's completed videos for a resource `type` into the cache. Videos are
 * stored first, but only those that have a mark. Then, on reset, the type's completed rows are
 * cleared. Last, one year-completed row is inserted for every item, including unmarked ones.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedYearCompleted
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import com.tornevia.android.bookbox.common.utils.toLocalDateTime

internal class StoreCompletedVideoListOfUserBlock(
    private val items: List<CachedVideoWithMark>,
    private val source: VideoRoomDataSource,
    private val needReset: Boolean,
    private val type: Int,
    private val uid: Long,
) {

    suspend operator fun invoke() {
        // 数据缓存, 只保存有标注的数据
        items.filter { it.mark != null }.let { source.storeVideos(it, ignore = true) }

        // 清整个年度完成
        if (needReset) source.userDao.clearAllCompleted(type)

        // 缓存年度完成
        items.map {
            // The year for the row is taken from the video's `created` string. The merge step
            // copies the record date into that field.
            val date = DateTimeUtils.parseInstantOrEpoch(it.video.created).toLocalDateTime()
            // `uid` is written on each row, but the reset above clears only by `type`.
            CachedYearCompleted(
                0,
                uid = uid,
                year = date.year,
                resourceId = it.video.videoId,
                resourceType = type,
                date = it.video.created
            )
        }.let { source.userDao.insertYearCompleted(it) }
    }
}
