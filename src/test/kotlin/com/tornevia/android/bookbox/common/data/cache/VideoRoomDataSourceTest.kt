/*
 * Checks that saving an empty first page of one status with a reset requested removes that user's
 * cached marks of that status. The test builds a Room database in a named file and wraps its DAOs
 * in VideoRoomDataSource. It deletes the file after each test so that no rows carry over.
 */
package com.tornevia.android.bookbox.common.data.cache

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.domain.model.Status
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video data source on the database built as CacheModule builds it. */
@RunWith(RobolectricTestRunner::class)
class VideoRoomDataSourceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is a file on disk, not an in-memory database. Closing it alone would leave its rows for
     * the next test, which is why close() also deletes the file.
     */
    private val db = Room.databaseBuilder(context, BookBoxDatabase::class.java, "bookbox.db")
        .fallbackToDestructiveMigration()
        .build()
    private val source = VideoRoomDataSource(
        db, db.videoDao(), db.videoReviewDao(), db.videoExcerptDao(), db.watchingTimeDao(),
        db.squareDao(), db.userDao(), db.genreDao(), db.seriesDao()
    )

    @After
    fun close() {
        db.close()
        context.deleteDatabase("bookbox.db")
    }

    @Test
    fun anEmptyFirstPageOfAStatusClearsTheUsersOldMarksOfIt() = runBlocking {
        // This is a cached mark of user 9 on video 7 with the WATCHING code. Only these three
        // values matter to the assertion.
        source.storeVideoMark(CachedUserFollowedVideo(9, 7, Status.WATCHING.code, 30, "", "", 0, "2024-01-01", "2024-01-01", false))

        // The server has no watching videos left for user 9.
        source.storeUserVideoMarkList(9, Status.WATCHING, emptyList(), needReset = true)

        assertNull(source.getVideoMark(9, 7))
    }
}
