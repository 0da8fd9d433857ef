/*
 * Declares the Room database. The annotation lists every entity class Room turns into a table, and
 * the abstract class exposes one accessor per DAO. Room's generated subclass supplies the DAO
 * instances. The schema is at version 1 and is not exported to schema files.
 */
package com.tornevia.android.bookbox.common.data.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import com.tornevia.android.bookbox.common.data.cache.daos.BookDao
import com.tornevia.android.bookbox.common.data.cache.daos.BookExcerptDao
import com.tornevia.android.bookbox.common.data.cache.daos.BookReviewDao
import com.tornevia.android.bookbox.common.data.cache.daos.BooklistDao
import com.tornevia.android.bookbox.common.data.cache.daos.GenreDao
import com.tornevia.android.bookbox.common.data.cache.daos.ReadingTimeDao
import com.tornevia.android.bookbox.common.data.cache.daos.SeriesDao
import com.tornevia.android.bookbox.common.data.cache.daos.SquareDao
import com.tornevia.android.bookbox.common.data.cache.daos.UserDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideoDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideoExcerptDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideoReviewDao
import com.tornevia.android.bookbox.common.data.cache.daos.VideolistDao
import com.tornevia.android.bookbox.common.data.cache.daos.WatchingTimeDao
import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthor
import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthorSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookBookAuthorCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerptSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookPublisher
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedCategorySquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedCrewSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedMilestoneData
import com.tornevia.android.bookbox.common.data.cache.model.CachedPublisherSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime
import com.tornevia.android.bookbox.common.data.cache.model.CachedRecentResource
import com.tornevia.android.bookbox.common.data.cache.model.CachedRelevantSubject
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeriesBook
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeriesVideo
import com.tornevia.android.bookbox.common.data.cache.model.CachedStatusSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedSupportSite
import com.tornevia.android.bookbox.common.data.cache.model.CachedUser
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoEpisode
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerptSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoImage
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime
import com.tornevia.android.bookbox.common.data.cache.model.CachedYearCompleted
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklist
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBookCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoCrew
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoCrewCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideoCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenreCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedVideoGenreCrossRef

/**
 * Room creates a table only for classes listed in entities, so a new entity class must be added
 * here before any DAO can query its table. Room compares the stored schema against this version
 * when it opens the database. Changing an entity's columns without raising version and supplying a
 * migration makes opening the database fail. With exportSchema false, no schema JSON is written,
 * so Room auto-migrations have no earlier schema to compare against.
 */
@Database(
    entities = [
        CachedBook::class, CachedAuthor::class, CachedBookBookAuthorCrossRef::class,
        CachedBookTag::class, CachedUserFollowedBook::class, CachedBookPublisher::class,
        CachedSeries::class, CachedSeriesBook::class, CachedSeriesVideo::class,
        CachedBookExcerpt::class, CachedBookReview::class, CachedBooklist::class,
        CachedBooklistBookCrossRef::class, CachedBookGenre::class, CachedBookGenreCrossRef::class,
        CachedReadingTime::class, CachedCategorySquare::class, CachedStatusSquare::class,
        CachedAuthorSquare::class, CachedCrewSquare::class, CachedPublisherSquare::class,
        CachedBookExcerptSquare::class, CachedVideoExcerptSquare::class,
        CachedBookTagSquare::class, CachedVideoTagSquare::class, CachedUser::class,
        CachedYearCompleted::class, CachedRecentResource::class, CachedMilestoneData::class,
        CachedRelevantSubject::class, CachedSupportSite::class, CachedVideo::class,
        CachedVideoTag::class, CachedVideoCrew::class, CachedVideoCrewCrossRef::class,
        CachedUserFollowedVideo::class, CachedVideoImage::class, CachedVideoEpisode::class,
        CachedVideoGenre::class, CachedVideoGenreCrossRef::class, CachedVideoExcerpt::class,
        CachedVideoReview::class, CachedVideolist::class, CachedVideolistVideoCrossRef::class,
        CachedWatchingTime::class,
    ],
    version = 1,
    exportSchema = false
)
/**
 * The class is abstract because Room builds the concrete implementation. Instances are obtained
 * through Room's database builder rather than a constructor call.
 */
abstract class BookBoxDatabase : RoomDatabase() {

    companion object {
        const val version = 0
    }

    /**
     * Each abstract accessor is implemented by Room's generated subclass. Code that needs database
     * access should obtain its DAO through these methods so every DAO shares this database's
     * connection and invalidation tracking.
     */
    abstract fun bookDao(): BookDao

    abstract fun bookExcerptDao(): BookExcerptDao

    abstract fun bookReviewDao(): BookReviewDao

    abstract fun booklistDao(): BooklistDao

    abstract fun genreDao(): GenreDao

    abstract fun readingTimeDao(): ReadingTimeDao

    abstract fun seriesDao(): SeriesDao

    abstract fun squareDao(): SquareDao

    abstract fun userDao(): UserDao

    abstract fun videoDao(): VideoDao

    abstract fun videoExcerptDao(): VideoExcerptDao

    abstract fun videoReviewDao(): VideoReviewDao

    abstract fun videolistDao(): VideolistDao

    abstract fun watchingTimeDao(): WatchingTimeDao

}
