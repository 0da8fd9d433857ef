/*
 * Provides the local cache layer: a Room database singleton stored in bookbox.db, the DAOs taken
 * from it, and bindings from the cache and data-source interfaces to their Room-backed classes.
 * Consumers inject the interfaces and Hilt constructs the Room classes behind them. Every DAO
 * handed out here comes from the same database instance.
 */
package com.tornevia.android.bookbox.common.data.di

import android.content.Context
import androidx.room.Room
import com.tornevia.android.bookbox.common.data.cache.BookBoxDatabase
import com.tornevia.android.bookbox.common.data.cache.BookLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.BookRoomDataSource
import com.tornevia.android.bookbox.common.data.cache.BooklistLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.BooklistRoomDataSource
import com.tornevia.android.bookbox.common.data.cache.Cache
import com.tornevia.android.bookbox.common.data.cache.RoomCache
import com.tornevia.android.bookbox.common.data.cache.VideoLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.VideoRoomDataSource
import com.tornevia.android.bookbox.common.data.cache.VideolistLocalDataSource
import com.tornevia.android.bookbox.common.data.cache.VideolistRoomDataSource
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
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CacheModule {
    @Binds
    abstract fun bindCache(cache: RoomCache): Cache

    /**
     * The four data-source bindings follow the same pattern, with one Room class behind each list
     * or item interface for books and videos.
     */
    @Binds
    abstract fun bindBooklistCache(cache: BooklistRoomDataSource): BooklistLocalDataSource

    @Binds
    abstract fun bindBookCache(cache: BookRoomDataSource): BookLocalDataSource

    @Binds
    abstract fun bindVideolistCache(cache: VideolistRoomDataSource): VideolistLocalDataSource

    @Binds
    abstract fun bindVideoCache(cache: VideoRoomDataSource): VideoLocalDataSource

    companion object {
        /**
         * Singleton, so every DAO below comes from one Room instance on bookbox.db. With
         * fallbackToDestructiveMigration, a schema version change that has no matching migration
         * drops and recreates the tables, losing cached rows instead of failing to open.
         */
        @Provides
        @Singleton
        fun provideDatabase(@ApplicationContext context: Context): BookBoxDatabase =
            Room.databaseBuilder(context, BookBoxDatabase::class.java, "bookbox.db")
                .fallbackToDestructiveMigration()
                .build()

        /**
         * The DAO providers are unscoped, so each injection calls the database's accessor, while
         * the database itself is the shared singleton.
         */
        @Provides
        fun provideBookDao(bookBoxDatabase: BookBoxDatabase): BookDao = bookBoxDatabase.bookDao()

        @Provides
        fun provideBooklistDao(bookBoxDatabase: BookBoxDatabase): BooklistDao = bookBoxDatabase.booklistDao()

        @Provides
        fun provideUserDao(bookBoxDatabase: BookBoxDatabase): UserDao = bookBoxDatabase.userDao()

        @Provides
        fun provideBookReviewDao(bookBoxDatabase: BookBoxDatabase): BookReviewDao = bookBoxDatabase.bookReviewDao()

        @Provides
        fun provideVideoDao(bookBoxDatabase: BookBoxDatabase): VideoDao = bookBoxDatabase.videoDao()

        @Provides
        fun provideVideolistDao(bookBoxDatabase: BookBoxDatabase): VideolistDao = bookBoxDatabase.videolistDao()

        @Provides
        fun provideVideoReviewDao(bookBoxDatabase: BookBoxDatabase): VideoReviewDao = bookBoxDatabase.videoReviewDao()

        @Provides
        fun provideBookExcerptDao(bookBoxDatabase: BookBoxDatabase): BookExcerptDao = bookBoxDatabase.bookExcerptDao()

        @Provides
        fun provideVideoExcerptDao(bookBoxDatabase: BookBoxDatabase): VideoExcerptDao = bookBoxDatabase.videoExcerptDao()

        @Provides
        fun provideReadingTimeDao(bookBoxDatabase: BookBoxDatabase): ReadingTimeDao = bookBoxDatabase.readingTimeDao()

        @Provides
        fun provideWatchingTimeDao(bookBoxDatabase: BookBoxDatabase): WatchingTimeDao = bookBoxDatabase.watchingTimeDao()

        @Provides
        fun provideSquareDao(bookBoxDatabase: BookBoxDatabase): SquareDao = bookBoxDatabase.squareDao()

        @Provides
        fun provideGenreDao(bookBoxDatabase: BookBoxDatabase): GenreDao = bookBoxDatabase.genreDao()

        /**
         * Each new DAO on BookBoxDatabase needs a matching provider here before it can be
         * injected.
         */
        @Provides
        fun provideSeriesDao(bookBoxDatabase: BookBoxDatabase): SeriesDao = bookBoxDatabase.seriesDao()
    }
}
