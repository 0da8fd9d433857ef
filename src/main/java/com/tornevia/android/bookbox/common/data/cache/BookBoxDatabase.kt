package com.tornevia.android.bookbox.common.data.cache

import unnamed.AuthorDao
import unnamed.BookDao
import unnamed.GenreDao
import unnamed.GenreStatsRepository
import unnamed.ImageColorSchemeLoader
import unnamed.ImageDao
import unnamed.ListRefresher
import unnamed.MilestoneDao
import unnamed.PathDao
import unnamed.PlayerStateFlows
import unnamed.ProgressDao
import unnamed.RankRepository
import unnamed.RecallDao
import unnamed.ReviewDao
import unnamed.RoomDatabase
import unnamed.ScopeConfig
import unnamed.StoreHolder
import unnamed.SupportSiteDao
import unnamed.ThumbnailSource
import unnamed.UserBookDao
import unnamed.VideoDao
import unnamed.VideoExcerptDao
import unnamed.VideoRecordLoader
import unnamed.VideoRelationDao
import unnamed.VideoTagDao

/**
 * Room database whose abstract DAO getters are filled in by BookBoxDatabase_Impl, which caches
 * each DAO after first use.
 */
abstract class BookBoxDatabase : RoomDatabase() {

    companion object {
        /**
         * Schema version constant; changing the schema without raising it and adding a migration
         * breaks opening existing databases.
         */
        const val version = 0
    }

    /**
     * Several getter names differ from their return types, so callers must rely on the type rather
     * than the name.
     */
    abstract fun tagDao(): ThumbnailSource

    abstract fun bookDao(): ImageColorSchemeLoader

    abstract fun authorDao(): AuthorDao

    abstract fun videoDao(): VideoDao

    abstract fun bookListDao(): GenreStatsRepository

    abstract fun excerptDao(): ScopeConfig

    abstract fun crewDao(): PlayerStateFlows

    abstract fun readingTimeDao(): RankRepository

    abstract fun bookRankDao(): VideoRelationDao

    abstract fun videoRankDao(): ListRefresher

    abstract fun seriesDao(): VideoExcerptDao

    abstract fun statsDao(): VideoTagDao

    abstract fun milestoneDao(): MilestoneDao

    abstract fun ticketDao(): VideoRecordLoader

    abstract fun recallDao(): RecallDao

    abstract fun supportSiteDao(): SupportSiteDao

    abstract fun bookmarkDao(): BookDao

    abstract fun genreDao(): GenreDao

    abstract fun favoriteDao(): UserBookDao

    abstract fun reviewDao(): ReviewDao

    abstract fun pathDao(): PathDao

    abstract fun imageDao(): ImageDao

    /**
     * Returns StoreHolder, the one DAO using StoreConverters, unlike seriesDao, whose backing
     * field is named collectionDaoLazy.
     */
    abstract fun collectionDao(): StoreHolder

    abstract fun progressDao(): ProgressDao

}
