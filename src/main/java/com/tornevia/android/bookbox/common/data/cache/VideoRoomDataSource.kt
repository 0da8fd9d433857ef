/*
 * Implements the video part of the local cache on top of Room. Reads come back as Flows, either
 * straight from one DAO or as two or three DAO Flows merged with combine. Writes go through the
 * DAOs, most of them inside bookBoxDatabase.withTransaction. A user's video list is built by
 * querying video rows and that user's mark rows separately and pairing them by video id in
 * coverToVideoWithMark. Many store methods pass their work to same-named helpers that take their
 * parameters in another order, or to Store...Block objects given this data source, so the helper's
 * writes run in the transaction opened here. needReset asks for the old rows of the same scope to
 * be cleared before the new page is written, as storeTagSquareList shows.
 */
package com.tornevia.android.bookbox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.bookbox.common.VideoType
import com.tornevia.android.bookbox.common.data.cache.daos.GenreDao
import com.tornevia.android.bookbox.common.data.cache.daos.NO_MAX_MARK_DATE
import com.tornevia.android.bookbox.common.data.cache.daos.SeriesDao
import com.tornevia.android.bookbox.common.data.cache.daos.SquareDao
import com.tornevia.android.bookbox.common.data.cache.daos.UserDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideoDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideoExcerptDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideoReviewDao
import com.tornevia.android.bookbox.common.data.cache.daos.WatchingTimeDao
import com.tornevia.android.bookbox.common.data.cache.model.CachedCrewSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeriesVideo
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoEpisode
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerptSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoImage
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime
import com.tornevia.android.bookbox.common.data.cache.model.CachedYearCompleted
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoAggregate
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoCrewCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoWithMark
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.VideoFilter
import com.tornevia.android.bookbox.common.utils.DateTimeUtils
import com.tornevia.android.bookbox.common.utils.toInstant
import com.tornevia.android.bookbox.common.utils.toLocalDateTime
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The DAOs are internal rather than private, so code in the same module, such as the blocks that
 * are handed this instance, can reach them; only the database stays private.
 */
class VideoRoomDataSource @Inject constructor(
    private val bookBoxDatabase: BookBoxDatabase,
    internal val videoDao: VideoDao,
    internal val videoReviewDao: VideoReviewDao,
    internal val videoExcerptDao: VideoExcerptDao,
    internal val watchingTimeDao: WatchingTimeDao,
    internal val squareDao: SquareDao,
    internal val userDao: UserDao,
    internal val genreDao: GenreDao,
    internal val seriesDao: SeriesDao
) : VideoLocalDataSource {

    /**
     * Passes every type code and leaves the other column filters at the DAO's defaults.
     */
    override fun getAllVideo(): Flow<List<CachedVideo>> {
        return videoDao.getVideoListByColumns(VideoType.getAllCode())
    }

    /**
     * Pairs videos with the user's marks by id. With filterMe the result follows the mark list:
     * each mark whose video is in videos gives one entry, in mark order, and marks with no cached
     * video are dropped, so the mark query's sort sets the output order. Without it the result
     * follows videos, one entry each, with the first mark matching its id or null; for example
     * videos [1, 2] and marks [2] give (1, null) and (2, mark).
     */
    private fun coverToVideoWithMark(
        videos: List<CachedVideo>,
        marks: List<CachedUserFollowedVideo>,
        filterMe: Boolean
    ): List<CachedVideoWithMark> {
        return if (filterMe) {
            // The map gives constant-time lookups; if videos holds an id twice, associateBy keeps
            // the last one.
            val videoMap = videos.associateBy { it.videoId }
            // The !! cannot fail, because filter has already kept only ids present in videoMap.
            marks.filter { videoMap.containsKey(it.markVideoId) }
                .map { CachedVideoWithMark(videoMap[it.markVideoId]!!, it) }
        } else {
            // Each video scans marks linearly, so the cost grows with videos times marks.
            videos.map { video ->
                CachedVideoWithMark(video, marks.firstOrNull { it.markVideoId == video.videoId })
            }
        }
    }

    override fun getVideoListOfUserMarked(
        uid: Long,
        filter: VideoFilter
    ): Flow<List<CachedVideoWithMark>> {
        // A set filter type narrows the query to that one code; null means all video types.
        val typeCodes = filter.type?.let { listOf(it.code) } ?: VideoType.getAllCode()
        // A non-blank country is wrapped in percent signs, for example CN becomes %CN%, the form
        // of a SQL LIKE substring pattern.
        val country = if (filter.country.isNotBlank()) "%${filter.country}%" else ""
        // Release dates are numbers of the form yyyyMMdd. publishYear 2020 gives the range
        // 20200101 to 20210101, which covers the whole of 2020. No year set passes the widest
        // range, i.e. no bound.
        val (startReleaseDate, endReleaseDate) = if (filter.publishYear > 0) {
            val yearMin = "${filter.publishYear}0101"
            val yearMax = "${filter.publishYear + 1}0101"
            yearMin.toLong() to yearMax.toLong()
        } else {
            0L to Long.MAX_VALUE
        }
        // Only one source query runs. A non-blank tag wins over genreId, and genreId is used only
        // when positive; for example tag "x" with genreId 5 runs the tag query and ignores the
        // genre.
        val videoListFlow = if (filter.tag.isNotBlank()) {
            videoDao.getVideoListOfUserTagByColumns(
                uid,
                tag = filter.tag,
                videoType = typeCodes,
                country = country,
                minDate = startReleaseDate,
                maxDate = endReleaseDate,
            )
        } else if (filter.genreId > 0) {
            // The genre query gets the same type, country and release bounds, so those filters
            // hold whichever branch runs.
            genreDao.getVideoListOfGenre(
                filter.genreId,
                typeCodes,
                country,
                minDate = startReleaseDate,
                maxDate = endReleaseDate,
            )
        } else {
            videoDao.getVideoListByColumns(
                type = typeCodes,
                country = country,
                minDate = startReleaseDate,
                maxDate = endReleaseDate,
            )
        }
        // Mark-time window as Instant strings. monthRange 3 gives three months ago to now, both
        // taken from the same now. No limit passes the widest span, i.e. no date bound.
        val (startMarkDate, endMarkDate) = if (filter.monthRange > 0) {
            val now = LocalDateTime.now()
            now.minusMonths(filter.monthRange.toLong()).toInstant().toString() to
                    now.toInstant().toString()
        } else {
            "" to NO_MAX_MARK_DATE
        }
        // Status, sort, rating and mark-date filters apply to the mark rows, not the video rows.
        // The pairing below then keeps only videos that pass both sides.
        val markListFlow = videoDao.getMarkListFromUser(
            uid,
            filter.status.getCodeForCached(),
            filter.sort.getCachedValue(),
            minRating = filter.minRating,
            maxRating = filter.maxRating,
            minDate = startMarkDate,
            maxDate = endMarkDate
        )
        // combine emits again whenever either query emits, using the latest list from each.
        // filterMe true keeps only marked videos, ordered as the mark query sorted them.
        return combine(videoListFlow, markListFlow) { videos, marks ->
            coverToVideoWithMark(videos, marks, true)
        }
    }

    /**
     * One-shot variant by id list. Both reads run outside a transaction. The result follows the
     * mark list's order and keeps only ids that have both a mark and a cached video row.
     */
    override suspend fun getVideoListOfUserMarked(
        uid: Long,
        videoIds: List<Long>
    ): List<CachedVideoWithMark> {
        val videos = videoDao.getVideoList(videoIds)
        val marks = videoDao.getMarkListOfUser(uid, videoIds)
        return marks.mapNotNull { mark ->
            videos.firstOrNull { it.videoId == mark.markVideoId }?.let {
                CachedVideoWithMark(it, mark)
            }
        }
    }

    /**
     * Splits the aggregates into video, mark and tag rows and writes them in one transaction.
     * ignore = true leaves existing video rows as they are, through VideoDao.insertVideosIgnore.
     */
    override suspend fun storeVideos(videos: List<CachedVideoWithMark>, ignore: Boolean) {
        // The three lists are built before the transaction is opened, so only the writes run
        // inside it.
        val videoList = mutableListOf<CachedVideo>()
        val markList = mutableListOf<CachedUserFollowedVideo>()
        val tagList = mutableListOf<CachedVideoTag>()
        videos.forEach { v ->
            videoList += v.video
            // A null mark adds nothing, so a video without a mark is stored without a mark row.
            v.mark?.let(markList::add)
            // 去除重复的标签
            v.tag.forEach { t ->
                if (tagList.all { it.tagId != t.tagId })
                    // Tags are kept by tagId, and the first one seen wins; the all() scan makes
                    // this grow with the square of the tag count.
                    tagList += t
            }
        }
        bookBoxDatabase.withTransaction {
            storeVideoEntries(ignore, videoList, tagList, markList)
        }
    }

    /**
     * Stores a user's mark list for one status tab; with needReset the marks of that status are
     * cleared first (storeUserVideoMarkList in VideoRoomDataSourceStoreUserVideoMarkList.kt).
     */
    override suspend fun storeUserVideoMarkList(
        uid: Long,
        status: Status,
        videos: List<CachedVideoWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            // This resolves to the four-argument helper that takes needReset first, not back to
            // this override, because the argument types come in another order.
            storeUserVideoMarkList(needReset, uid, videos, status)
        }
    }

    override suspend fun storeVideoMark(mark: CachedUserFollowedVideo) {
        // A single insert, run without withTransaction.
        videoDao.insertMarkFromUser(mark)
    }

    override suspend fun deleteVideoMark(uid: Long, videoIds: List<Long>) {
        // The five deletes share one transaction, so if any of them throws, the others roll back
        // and uid's data for these videos stays whole. Each delete is scoped to uid and the given
        // ids.
        bookBoxDatabase.withTransaction {
            // 收藏
            videoDao.deleteMarkFromVideo(uid, videoIds)
            // 标签
            videoDao.userDeleteVideoTag(uid, videoIds)
            // 短评
            videoReviewDao.clearUserReviewsOfVideo(uid, videoIds)
            // 看时间
            watchingTimeDao.clearWatchingTimeOfVideo(uid, videoIds)
            // 摘录
            videoExcerptDao.clearUserExcerptOfVideo(uid, videoIds)
        }
    }

    override suspend fun updateVideoMarkStatusAndTime(
        uid: Long,
        videoId: Long,
        status: Int,
        time: String
    ) {
        // status is the raw Int code, not a Status value, and time is passed on as the given
        // string.
        videoDao.updateStatusAndTimeFromMark(uid, videoId, status, time)
    }

    override fun getVideoMarkStream(uid: Long, videoId: Long): Flow<CachedUserFollowedVideo?> {
        return videoDao.getMarkFromUser(uid, videoId)
    }

    override suspend fun getVideoMark(uid: Long, videoId: Long): CachedUserFollowedVideo? {
        return videoDao.getMarkFromVideo(uid, videoId)
    }

    override suspend fun getVideoDetail(id: Long): CachedVideoAggregate? {
        // getVideo's aggregate answers a row of NULLs for an id not cached, which Room can't build
        // into a CachedVideo; a video not cached is absent (null), as the callers expect.
        if (videoDao.getVideoList(listOf(id)).isEmpty()) return null
        return videoDao.getVideo(id)
    }

    override suspend fun storeVideoDetail(
        video: CachedVideoAggregate
    ) {
        bookBoxDatabase.withTransaction {
            storeVideoDetailBlock(video)
        }
    }

    override fun getCrewOfVideo(videoId: Long): Flow<List<CachedVideoCrewCrossRef>> {
        return videoDao.getCrewOfVideo(videoId)
    }

    override suspend fun storeVideoCrew(videoId: Long, crew: List<CachedVideoCrewCrossRef>) {
        bookBoxDatabase.withTransaction {
            // Clearing and then inserting makes crew a full replacement: an empty list leaves the
            // video with no crew rows. Inside one transaction, readers never see the cleared state
            // on its own.
            videoDao.clearCrewListFromVideo(videoId)
            videoDao.insertCrewVideoCrossRef(crew)
        }
    }

    override suspend fun updateUserVideoTags(
        uid: Long,
        videoId: Long,
        tags: List<CachedVideoTag>
    ) {
        bookBoxDatabase.withTransaction {
            // All of uid's tags on this video are removed, then tags is inserted as given. The
            // delete uses only uid and videoId, not any field of the new tags.
            videoDao.userDeleteVideoTag(uid, listOf(videoId))
            videoDao.insertTagsToVideo(tags)
        }
    }

    override suspend fun getUserTagsFromVideo(uid: Long, videoId: List<Long>): List<CachedVideoTag> {
        return videoDao.getUserTagsOfVideo(uid, videoId)
    }

    override fun getVideoImages(videoId: Long): Flow<List<CachedVideoImage>> {
        return videoDao.getVideoImages(videoId)
    }

    /**
     * Ids of zero or below are ignored. A non-empty list replaces the video's images; an empty one
     * keeps them.
     */
    override suspend fun storeVideoImages(videoId: Long, items: List<CachedVideoImage>) {
        if (videoId <= 0L) return
        bookBoxDatabase.withTransaction {
            // This resolves to the helper that takes items first, not to this override.
            storeVideoImages(items, videoId)
        }
    }

    override fun getVideoListOfUserTag(
        uid: Long,
        tag: String,
        status: Status,
        sort: Sort
    ): Flow<List<CachedVideoWithMark>> {
        // Only videos under tag that uid has marked with status appear, in the order sort gives
        // the mark list. maxDate Long.MAX_VALUE lifts the upper release-date bound.
        return combine(
            videoDao.getVideoListOfUserTagByColumns(uid, tag, videoType = VideoType.getAllCode(), maxDate = Long.MAX_VALUE),
            videoDao.getMarkListFromUser(uid, status.getCodeForCached(), sort.getCachedValue())
        ) { videos, marks ->
            coverToVideoWithMark(videos, marks, true)
        }
    }

    /**
     * With needReset the user's videos under this tag are cleared before the page is stored.
     */
    override suspend fun storeVideoListOfTag(
        uid: Long,
        tag: String,
        items: List<CachedVideoWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            storeVideoListOfTag(needReset, uid, tag, items)
        }
    }

    override suspend fun deleteTagsOfUser(uid: Long, tags: List<String>) {
        bookBoxDatabase.withTransaction {
            // Removes the tags from uid's videos and the same tag names from the tag square in one
            // transaction.
            videoDao.deleteTagsOfUser(uid, tags)
            squareDao.deleteVideoTags(tags)
        }
    }

    override suspend fun batchUpdateVideoTag(
        uid: Long,
        videoId: List<Long>,
        newTags: List<CachedVideoTag>
    ) {
        bookBoxDatabase.withTransaction {
            // Works like updateUserVideoTags across several videos: every listed video loses all
            // of uid's tags, then newTags is inserted as one list.
            videoDao.userDeleteVideoTag(uid, videoId)
            videoDao.insertTagsToVideo(newTags)
        }
    }

    override fun getVideoListOfCrew(
        uid: Long,
        crewId: Long,
        filterMe: Boolean
    ): Flow<List<CachedVideoWithMark>> {
        // The mark query takes every status, sorted by MARKED_DESC. With filterMe the result holds
        // only the crew's marked videos in that order; without it, every crew video appears in the
        // crew query's order with its mark or null.
        return combine(
            videoDao.getVideoListFromCrewLinks(crewId),
            videoDao.getMarkListFromUser(
                uid,
                Status.ALL.getCodeForCached(),
                Sort.MARKED_DESC.getCachedValue()
            )
        ) { videos, marks ->
            coverToVideoWithMark(videos, marks, filterMe)
        }
    }

    override suspend fun storeVideoListOfCrew(
        crewId: Long,
        items: List<CachedVideoWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            storeVideoListOfCrew(needReset, crewId, items)
        }
    }

    override fun getUserReviewOfVideoStream(
        uid: Long,
        videoId: Long
    ): Flow<CachedVideoReview?> {
        return videoReviewDao.getUserReviewsOfVideo(uid, videoId)
    }

    override fun getUserReviewList(uid: Long): Flow<List<CachedVideoReview>> {
        return videoReviewDao.getUserReviews(uid)
    }

    /**
     * An empty page with needReset clears all of uid's reviews; otherwise the reset clears only the
     * reviews of the first item's video before the insert (storeVideoReviews.kt).
     */
    override suspend fun storeVideoReviews(
        uid: Long,
        items: List<CachedVideoReview>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            // This resolves to the three-argument helper that takes items first.
            storeVideoReviews(items, needReset, uid)
        }
    }

    override suspend fun deleteVideoReview(id: Long) {
        // Deletes by review id alone, with no uid in the call.
        videoReviewDao.deleteVideoReview(id)
    }

    override suspend fun updateVideoReviewTitleAndIntro(id: Long, title: String, intro: String) {
        videoReviewDao.updateVideoReviewTitleAndIntro(id, title, intro)
    }

    override fun getUserExcerptOfVideo(
        uid: Long,
        videoId: Long
    ): Flow<List<CachedVideoExcerpt>> {
        return videoExcerptDao.getUserExcerptOfVideo(uid, videoId)
    }

    override fun getUserExcerptList(uid: Long): Flow<List<CachedVideoExcerpt>> {
        return videoExcerptDao.getUserExcerptListStream(uid)
    }

    override suspend fun getVideoExcerpt(id: Long): CachedVideoExcerpt? {
        return videoExcerptDao.getVideoExcerpt(id)
    }

    override suspend fun deleteVideoExcerpt(id: Long) {
        videoExcerptDao.deleteVideoExcerpt(id)
    }

    /**
     * Same rule as storeVideoReviews, for excerpts.
     */
    override suspend fun storeVideoExcerpt(
        uid: Long,
        items: List<CachedVideoExcerpt>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            storeVideoExcerpt(items, needReset, uid)
        }
    }

    override suspend fun updateVideoExcerpt(item: CachedVideoExcerpt) {
        videoExcerptDao.updateVideoExcerpt(item)
    }

    override suspend fun updateVideoPlatformRating(id: Long, rating: String) {
        // rating is stored as a String, as given.
        videoDao.updatePlatformRating(id, rating)
    }

    override fun getWatchingTimeList(
        uid: Long,
        videoId: Long
    ): Flow<List<CachedWatchingTime>> {
        return watchingTimeDao.getWatchingTime(uid, videoId)
    }

    /**
     * Only this video's watching times are cleared on reset.
     */
    override suspend fun storeWatchingTimeListOfVideo(
        uid: Long,
        videoId: Long,
        items: List<CachedWatchingTime>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            storeWatchingTimeListOfVideo(videoId, needReset, uid, items)
        }
    }

    override suspend fun storeWatchingTimeList(
        items: List<CachedWatchingTime>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            // Unlike storeWatchingTimeListOfVideo, this helper gets no uid or videoId, only
            // needReset and the items.
            storeWatchingTimeList(needReset, items)
        }
    }

    override suspend fun deleteWatchingTime(id: Long) {
        watchingTimeDao.deleteItem(id)
    }

    override fun getTagSquareList(): Flow<List<CachedVideoTagSquare>> {
        return squareDao.getVideoTagSquareList()
    }

    override suspend fun storeTagSquareList(
        items: List<CachedVideoTagSquare>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            // 1. clear
            if (needReset) {
                // Clearing first makes the store a full replacement, so needReset with an empty
                // items list leaves the square empty. Without needReset, the new rows are written
                // over the existing ones.
                squareDao.clearVideoTagSquare()
            }
            // 2. store
            squareDao.storeVideoTagSquareList(items)
        }
    }

    override fun getCrewSquareList(): Flow<List<CachedCrewSquare>> {
        return squareDao.getCrewSquareList()
    }

    override suspend fun storeCrewSquareList(
        items: List<CachedCrewSquare>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            // The block is built with this data source and invoked at once with (), so it runs
            // inside the transaction opened here.
            StoreCrewSquareListBlock(needReset, this, items)()
        }
    }

    override suspend fun deleteCrewFromSquare(crewId: List<Long>) {
        squareDao.deleteCrewFromSquare(crewId)
    }

    override fun getVideoExcerptSquareList(): Flow<List<CachedVideoExcerptSquare>> {
        return squareDao.getVideoExcerptSquareList()
    }

    override suspend fun storeVideoExcerptSquareList(
        items: List<CachedVideoExcerptSquare>,
        needReset: Boolean
    ) {
        // These two calls are not wrapped in withTransaction, so the clear and the store each
        // commit on their own.
        if (needReset) squareDao.clearVideoExcerptSquare()
        squareDao.storeVideoExcerptSquareList(items)
    }

    override fun getCompletedVideoListOfUser(
        uid: Long,
        type: Int
    ): Flow<List<CachedVideoWithMark>> {
        // The list is rebuilt whenever the completed rows, any video row or any mark changes. A
        // new CompletedVideoListOfUserMerge is made for each emission and applied to the three
        // latest lists.
        return combine(
            userDao.getAllCompleted(uid, type),
            videoDao.getVideoListByColumns(VideoType.getAllCode()),
            videoDao.getMarkListFromUser(uid, Status.ALL.getCodeForCached(), Sort.MARKED_DESC.getCachedValue())
        ) { completed, videos, marks ->
            CompletedVideoListOfUserMerge()(completed, videos, marks)
        }
    }

    /**
     * Only marked videos are cached; every item gets a year-completed row whose year comes from the
     * video's created time (StoreCompletedVideoListOfUserBlock).
     */
    override suspend fun storeCompletedVideoListOfUser(
        uid: Long,
        type: Int,
        items: List<CachedVideoWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            StoreCompletedVideoListOfUserBlock(items, this, needReset, type, uid)()
        }
    }

    override suspend fun storeCompletedId(uid: Long, type: Int, videoId: Long, date: String) {
        // A date that cannot be parsed becomes Instant.MIN through parseInstantOrEpoch, so the row
        // still gets stored with that minimal year.
        val time = DateTimeUtils.parseInstantOrEpoch(date).toLocalDateTime()
        // The row id is passed as 0L, and the original date string is stored next to the derived
        // year.
        userDao.insertYearCompleted(
            listOf(CachedYearCompleted(0L, uid, time.year, videoId, type, date))
        )
    }

    /**
     * filterMe follows the same rule as in getVideoListOfCrew: true keeps only marked videos in
     * MARKED_DESC order, false keeps every genre video with its mark or null.
     */
    override fun getVideoListOfGenre(
        uid: Long,
        genreId: Long,
        filterMe: Boolean
    ): Flow<List<CachedVideoWithMark>> {
        return combine(
            // No date bound, as getVideoListOfUserMarked passes it (0 to Long.MAX_VALUE): the DAO's
            // defaults (0 to 0) kept only videos created at 0, so the genre page stayed empty.
            genreDao.getVideoListOfGenre(genreId, videoType = VideoType.getAllCode(), minDate = 0L, maxDate = Long.MAX_VALUE),
            videoDao.getMarkListFromUser(
                uid,
                Status.ALL.getCodeForCached(),
                Sort.MARKED_DESC.getCachedValue()
            )
        ) { videos, marks ->
            coverToVideoWithMark(videos, marks, filterMe)
        }
    }

    override suspend fun storeVideoListOfGenre(
        genreId: Long,
        videos: List<CachedVideoWithMark>,
        needReset: Boolean
    ) {
        bookBoxDatabase.withTransaction {
            storeVideoListOfGenre(needReset, genreId, videos)
        }
    }

    override fun getSeriesList(type: Int): Flow<List<CachedSeries>> {
        return seriesDao.getSeriesList(type)
    }

    override suspend fun storeSeriesList(type: Int, items: List<CachedSeries>) {
        // The clear is scoped to type, so storing an empty list removes every series of that type
        // and leaves other types untouched.
        bookBoxDatabase.withTransaction {
            // 1. clear series
            seriesDao.clearSeriesOfType(type)
            // 2. store series
            seriesDao.insertSeries(items)
        }
    }

    override fun getSeries(id: Long): Flow<CachedSeries?> {
        return seriesDao.getSeries(id)
    }

    override suspend fun storeSeriesDetail(
        series: CachedSeries,
        videos: List<CachedVideoWithMark>
    ) {
        // storeVideos opens its own withTransaction; run here, it joins this outer transaction, so
        // the series row, the videos and the links commit together. Video ids go to
        // setSeriesVideosAndClear in the order of videos.
        bookBoxDatabase.withTransaction {
            // 1. store series basic info
            seriesDao.insertSeries(listOf(series))
            // 2. store videos
            storeVideos(videos, ignore = false)
            //  store series - video
            seriesDao.setSeriesVideosAndClear(
                series.id,
                videos.map { it.video.videoId }
            )
        }
    }

    override suspend fun storeNewSeries(series: CachedSeries, videoIds: List<Long>) {
        bookBoxDatabase.withTransaction {
            // Same call shape as StoreCrewSquareListBlock: the block is built with this and
            // invoked at once inside the transaction.
            StoreNewSeriesBlock(videoIds, this, series)()
        }
    }

    override fun getVideoListOfSeries(uid: Long, id: Long): Flow<List<CachedVideoWithMark>> {
        // false keeps every video of the series, each with its mark or null, so unmarked videos
        // are listed too.
        return combine(
            seriesDao.getVideoListOfSeries(id),
            videoDao.getMarkListFromUser(
                uid,
                status = Status.ALL.getCodeForCached(),
                sort = Sort.MARKED_DESC.getCachedValue()
            )
        ) { videos, marks ->
            coverToVideoWithMark(videos, marks, false)
        }
    }

    override suspend fun seriesDeleteVideo(seriesId: Long, videoIds: List<Long>) {
        seriesDao.seriesDeleteVideos(seriesId, videoIds)
    }

    override suspend fun seriesAddVideo(seriesId: Long, videoIds: List<Long>) {
        // Builds one link row per id, in videoIds order, each with id 0; the insert runs without a
        // transaction.
        val newVideos = videoIds.map {
            CachedSeriesVideo(
                0,
                videoId = it,
                seriesId = seriesId
            )
        }
        seriesDao.insertSeriesVideos(newVideos)
    }

    override fun getSeriesOfVideo(videoId: Long): Flow<CachedSeries?> {
        return seriesDao.getSeriesOfVideo(videoId)
    }

    override suspend fun clearVideoFromAllSeries(videoId: Long) {
        seriesDao.clearVideoFromAllSeries(videoId)
    }

    override fun getVideoEpisodeListByDate(minDate: String, maxDate: String): Flow<List<CachedVideoEpisode>> {
        return videoDao.getVideoEpisodesOfAirDate(minDate, maxDate)
    }

    override suspend fun storeVideoEpisode(minDate: String, maxDate: String, items: List<CachedVideoEpisode>) {
        bookBoxDatabase.withTransaction {
            // Episodes airing between minDate and maxDate are deleted, then items is inserted as
            // given, so the new page replaces that window. The delete touches only that window.
            videoDao.deleteVideoEpisodesOfAirDate(minDate, maxDate)
            videoDao.insertVideoEpisodeList(items)
        }
    }


}
