/*
 * Exercises the Room DAOs of BookBoxDatabase and the RoomCache built over them, one test per area.
 * The areas are books, booklists, genres, excerpts and reviews, reading and watching times, videos
 * and their marks, milestones, episodes, videolists and series, square lists, users and recent
 * resources. Each test writes rows through a DAO or the cache, reads back a plain query or a
 * flow's first emission, and asserts on ids, order and fields. Small helpers build the rows, and
 * the fields they vary are the ones the asserts read. The file-backed database is opened per test
 * instance and deleted in close().
 */
package com.tornevia.android.bookbox.common.data.cache

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthor
import com.tornevia.android.bookbox.common.data.cache.model.CachedAuthorSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookBookAuthorCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookTagSquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedCategorySquare
import com.tornevia.android.bookbox.common.data.cache.model.CachedMilestoneData
import com.tornevia.android.bookbox.common.data.cache.model.CachedReadingTime
import com.tornevia.android.bookbox.common.data.cache.model.CachedRecentResource
import com.tornevia.android.bookbox.common.data.cache.model.CachedRelevantSubject
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeries
import com.tornevia.android.bookbox.common.data.cache.model.CachedSeriesVideo
import com.tornevia.android.bookbox.common.data.cache.model.CachedUser
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoEpisode
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoExcerpt
import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview
import com.tornevia.android.bookbox.common.data.cache.model.CachedWatchingTime
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklist
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBookCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedUserFollowedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideo
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideo.CachedVideoTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolist
import com.tornevia.android.bookbox.common.data.cache.model.cachedvideolist.CachedVideolistVideoCrossRef
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenre
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenreCrossRef
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The DAO queries the cache jobs rest on, and RoomCache's rules over them, run on the Room
 * database built the way CacheModule builds it ("bookbox.db", destructive migration).
 */
@RunWith(RobolectricTestRunner::class)
class CacheDaoTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Opened per test instance on a file, and close() deletes it, so each test starts on empty
     * tables.
     */
    private val db = Room.databaseBuilder(context, BookBoxDatabase::class.java, "bookbox.db")
        .fallbackToDestructiveMigration()
        .build()

    @After
    fun close() {
        db.close()
        context.deleteDatabase("bookbox.db")
    }

    /**
     * The created date is "2024-01-0" followed by the id, so book 3 is created 2024-01-03, while
     * an id of 10 or more would give a malformed date. Type, country and author are the fields the
     * filter tests vary.
     */
    private fun book(id: Long, type: Int = 0, country: String = "中国", author: String = "a") = CachedBook(
        id, 1, "t$id", "", author, "", country, "p", "", "", "", "", 0, "", "", "", "", "", "c1#,#c2", 2,
        "", "", "", "2024-01-0${id}T00:00:00Z", "", false, type, false
    )

    /**
     * A mark with rating 40, review "r", status time 2024-02-01 and created time 2024-01-01.
     */
    private fun bookMark(uid: Long, bookId: Long, status: Int) =
        CachedUserFollowedBook(uid, bookId, status, 40, "r", "", 0, "2024-02-01T00:00:00Z", "2024-01-01T00:00:00Z", true)

    /**
     * A video whose country field is "美国"; only its id and the title "v$id" are asserted on.
     */
    private fun video(id: Long) = CachedVideo(
        id, 1, "v$id", "", "", "", "", 0, "", "", 0, 0, "", "", "美国", "", "", "", "100", "", "", false, 0, ""
    )

    @Test
    fun bookDaoStoresBooksWithTagsAndFiltersTheList() = runBlocking {
        val dao = db.bookDao()
        // Book 2 is type 1 and book 3 comes from "日本". The author and tag rows go in the same
        // call, and the tag ties "科幻" to book 1 for user 9.
        dao.insertBookAggregate(
            listOf(book(1), book(2, type = 1), book(3, country = "日本")),
            listOf(CachedAuthor(7, "n", "", "", "")),
            listOf(CachedBookTag(5, 1, 9, "科幻"))
        )
        dao.insertMarkFromUser(bookMark(9, 1, 2))

        val aggregate = dao.getBook(1)!!
        assertEquals("t1", aggregate.book.title)
        assertEquals(2, aggregate.mark!!.status)
        assertEquals(listOf("科幻"), aggregate.tags.map { it.name })
        // A missing book reads as null.
        assertNull(dao.getBook(99))

        // Type [0] drops book 2, and book 3 (created 2024-01-03) comes before book 1 (created
        // 2024-01-01).
        assertEquals(listOf(3L, 1L), dao.getBookList(type = listOf(0)).first().map { it.bookId })
        // The partial country "中" matches "中国" but not "日本".
        assertEquals(listOf(1L), dao.getBookList(listOf(0), country = "中").first().map { it.bookId })
        assertEquals(listOf(1L), dao.getBookListOfUserTag(9, "科幻", listOf(0)).first().map { it.bookId })
        dao.deleteTagsFromUser(9, listOf("科幻"))
        // After the user's tag is deleted, the book has no tags left for that user.
        assertEquals(emptyList<CachedBookTag>(), dao.getUserTagOfBook(9, listOf(1)))
    }

    @Test
    fun bookDaoKeepsAuthorLinksChaptersAndMarkStatus() = runBlocking {
        val dao = db.bookDao()
        // Inserting author 7 along with the books links it to no book; the cross ref below is what
        // ties it to book 2 with a role.
        dao.insertBookAggregate(listOf(book(1), book(2)), listOf(CachedAuthor(7, "n", "", "", "")), emptyList())
        dao.insertAuthorBookCrossRef(listOf(CachedBookBookAuthorCrossRef(7, 2, "译者", 1)))
        assertEquals(listOf(2L), dao.getBookListOfAuthor(7).first().map { it.bookId })
        assertEquals(listOf("译者"), dao.getAuthorListOfBook(2).map { it.role })

        // The chapters are one string joined with "#,#", and the count is stored beside it and
        // read back through the book aggregate.
        dao.updateChapters(1, "a#,#b#,#c", 3)
        assertEquals("a#,#b#,#c", dao.getChapters(1))
        assertEquals(3, dao.getBook(1)!!.book.chapterCount)

        dao.insertMarkFromUser(bookMark(9, 1, 0))
        // Changes the status from 0 to 2 and sets the status time in the same call.
        dao.updateStatusAndTimeFromMark(9, 1, 2, "2024-03-01T00:00:00Z")
        val mark = dao.getBook(1)!!.mark!!
        assertEquals(2, mark.status)
        assertEquals("2024-03-01T00:00:00Z", mark.statusTime)
        dao.deleteMarkFromBook(9, listOf(1))
        // Deleting the mark keeps the book, and only its mark relation now reads null.
        assertNull(dao.getBook(1)!!.mark)
    }

    @Test
    fun booklistDaoUpdatesListsAndTheirBookLinks() = runBlocking {
        val dao = db.booklistDao()
        dao.insertBooklistList(listOf(CachedBooklist(3, 9, "old", "", "", false, "", "", 0)))
        // The arguments are title, intro, isPublic and the modify date.
        dao.updateBooklist(3, "new", "intro", true, "2024-05-01")
        val list = dao.getBooklist(3)!!
        assertEquals(listOf("new", "intro", "2024-05-01"), listOf(list.title, list.intro, list.modify))
        assertEquals(true, list.isPublic)
        assertEquals(listOf(3L), dao.getBooklistListOfUser(9).first().map { it.booklistId })

        db.bookDao().insertBookAggregate(listOf(book(1)), emptyList(), emptyList())
        dao.insertBooks(listOf(CachedBooklistBookCrossRef(3, 1, "", "")))
        // The book's collection reaches the list through the cross ref and shows the updated
        // title.
        assertEquals(listOf("new"), db.bookDao().getBook(1)!!.collection.map { it.title })
        dao.deleteBooks(3, listOf(1))
        assertEquals(emptyList<CachedBooklist>(), db.bookDao().getBook(1)!!.collection)
    }

    @Test
    fun genreDaoListsTheBooksOfAGenre() = runBlocking {
        val dao = db.genreDao()
        db.bookDao().insertBookAggregate(listOf(book(1), book(2)), emptyList(), emptyList())
        dao.insertBookGenre(listOf(CachedBookGenre(4, "小说", "")))
        // Links book 2, not book 1, to genre 4.
        dao.insertBookGenreCrossRef(listOf(CachedBookGenreCrossRef(2, 4)))
        assertEquals(listOf(2L), dao.getBookListOfGenre(4, listOf(0)).first().map { it.bookId })
        // The book aggregate reads its genres through the same link.
        assertEquals(listOf("小说"), db.bookDao().getBook(2)!!.genre.map { it.name })
        dao.clearGenreOfBook(2)
        // Clearing the book's genre links leaves genre 4 with no books.
        assertEquals(emptyList<Long>(), dao.getBookListOfGenre(4, listOf(0)).first().map { it.bookId })
    }

    @Test
    fun excerptAndReviewDaosKeepEachUsersRows() = runBlocking {
        val bookExcerpts = db.bookExcerptDao()
        bookExcerpts.insertBookExcerpt(listOf(
            CachedBookExcerpt(1, 9, 1, "", "", "e1", "", 0, "", 0, "2024-01-01"),
            CachedBookExcerpt(2, 9, 1, "", "", "e2", "", 0, "", 0, "2024-02-01"),
        ))
        // Excerpt 2 (dated 2024-02-01) comes before excerpt 1 (dated 2024-01-01).
        assertEquals(listOf(2L, 1L), bookExcerpts.getUserExcerptOfBookStream(9, 1).first().map { it!!.id })
        bookExcerpts.deleteBookExcerpt(2)
        assertNull(bookExcerpts.getBookExcerpt(2))

        val bookReviews = db.bookReviewDao()
        bookReviews.insertBookReview(listOf(CachedBookReview(5, 1, "", "", 9, "t", "c", "i", "")))
        // Only the title and intro change, and content "c" is kept, as the next assert checks.
        bookReviews.updateBookReviewTitleAndIntro(5, "t2", "i2")
        val review = bookReviews.getUserReviewsOfBook(9, 1).first()!!
        assertEquals(listOf("t2", "i2", "c"), listOf(review.title, review.intro, review.content))

        val videoExcerpts = db.videoExcerptDao()
        videoExcerpts.insertVideoExcerpt(listOf(CachedVideoExcerpt(3, 9, 7, "", "", "", "r", 0, 2, "")))
        // The episode an excerpt was written at comes back with it (the excerpt list shows it).
        assertEquals(listOf(3L to "第2集"),
            videoExcerpts.getUserExcerptOfVideo(9, 7).first().map { it.id to it.toDomain().episodeLabel() })
        // Clears user 9's excerpts of the listed videos, which removes excerpt 3.
        videoExcerpts.clearUserExcerptOfVideo(9, listOf(7))
        assertNull(videoExcerpts.getVideoExcerpt(3))

        val videoReviews = db.videoReviewDao()
        videoReviews.insertVideoReview(listOf(CachedVideoReview(6, 7, "", "", 9, "t", "c", "i", "")))
        videoReviews.updateVideoReviewTitleAndIntro(6, "t2", "i2")
        assertEquals("t2", videoReviews.getUserReviewsOfVideo(9, 7).first()!!.title)
        // User 9 had reviews only on video 7, so clearing those leaves the user with no reviews at
        // all.
        videoReviews.clearUserReviewsOfVideo(9, listOf(7))
        assertEquals(emptyList<CachedVideoReview>(), videoReviews.getUserReviews(9).first())
    }

    @Test
    fun readingAndWatchingTimesAreKeptPerUserAndResource() = runBlocking {
        val reading = db.readingTimeDao()
        // A session by user 9 on book 1 that runs from start to start + 30.
        fun session(id: Long, start: Int) =
            CachedReadingTime(id, 1, "", "", "", 9, "2024-01-01", start, start + 30, "", 0, 0, "", 0, false)
        reading.insertReadingTimeList(listOf(session(1, 60), session(2, 600)))
        // Session 2 (starting at 600) comes before session 1 (starting at 60).
        assertEquals(listOf(2L, 1L), reading.getReadingTime(9, 1).first().map { it!!.id })
        reading.deleteItem(2)
        // User 8 has no sessions, so clearing its book-1 times must leave user 9's rows alone.
        reading.clearReadingTimeOfBook(8, listOf(1))
        // Only the deleteItem(2) call removed anything.
        assertEquals(listOf(1L), reading.getReadingTime(9, 1).first().map { it!!.id })

        val watching = db.watchingTimeDao()
        watching.insertWatchingTimeList(listOf(CachedWatchingTime(4, 7, "", "", "", 9, "2024-01-01", 0, 30, "", 0, "", false)))
        assertEquals(listOf(4L), watching.getWatchingTime(9, 7).first().map { it.id })
        watching.clearWatchingTimeOfVideo(9, listOf(7))
        assertEquals(emptyList<CachedWatchingTime>(), watching.getWatchingTime(9, 7).first())
    }

    @Test
    fun videoDaoStoresVideosWithTagsMarksAndWatchDate() = runBlocking {
        val dao = db.videoDao()
        // Tag "悬疑" is on video 7 for user 9, and video 8 has no tags.
        dao.insertVideos(listOf(video(7), video(8)), listOf(CachedVideoTag(1, 7, 9, "悬疑")), emptyList())
        // Video 7 gets a watch session dated 2024-02-01 for the tag list's date join.
        db.watchingTimeDao().insertWatchingTimeList(listOf(
            CachedWatchingTime(1, 7, "", "", "", 9, "2024-02-01", 0, 30, "", 0, "", false),
        ))
        dao.insertMarkFromUser(CachedUserFollowedVideo(9, 7, 1, 30, "", "", 0, "2024-01-01", "2024-01-01", false))

        val aggregate = dao.getVideo(7)
        assertEquals("v7", aggregate.video.title)
        assertEquals(listOf("悬疑"), aggregate.tag.map { it.name })
        assertEquals(1, aggregate.mark!!.status)
        // The ids are passed out of order and the result is sorted, since only which videos come
        // back is checked.
        assertEquals(listOf(7L, 8L), dao.getVideoList(listOf(8L, 7L)).map { it.videoId }.sorted())

        dao.updateStatusAndTimeFromMark(9, 7, 2, "2024-03-01")
        // The status time passed in reads back through getMarkFromVideo.
        assertEquals("2024-03-01", dao.getMarkFromVideo(9, 7).statusTime)
        // The tag's list joins crew links and watch dates too; its columns name videoData's own.
        assertEquals(listOf(7L), dao.getVideoListOfUserTagByColumns(9, "悬疑", listOf(0), maxDate = Long.MAX_VALUE).first().map { it.videoId })
        dao.deleteTagsOfUser(9, listOf("悬疑"))
        assertEquals(emptyList<CachedVideoTag>(), dao.getUserTagsOfVideo(9, listOf(7)))
        dao.deleteVideoList(listOf(8))
        // Deleting video 8 leaves video 7 in place.
        assertEquals(listOf(7L), dao.getVideoList(listOf(7L, 8L)).map { it.videoId })
    }

    @Test
    fun videoMarkListKeepsTheStatusesRatingsAndDatesAskedForInSortOrder() = runBlocking {
        val dao = db.videoDao()
        // The last two strings fill the updated and created positions that the asserts rely on.
        fun mark(uid: Long, videoId: Long, status: Int, rating: Int, updated: String, created: String) =
            CachedUserFollowedVideo(uid, videoId, status, rating, "", "", 0, updated, created, false)
        // User 9 marks videos 1 and 3 with status 0 and video 2 with status 1, with ratings 30, 10
        // and 40. Video 4 belongs to user 8 and must never show up.
        dao.insertUserMarked(listOf(
            mark(9, 1, 0, 30, "2024-03-01T00:00:00Z", "2024-01-01T00:00:00Z"),
            mark(9, 2, 1, 40, "2024-02-01T00:00:00Z", "2024-01-03T00:00:00Z"),
            mark(9, 3, 0, 10, "2024-01-01T00:00:00Z", "2024-01-02T00:00:00Z"),
            mark(8, 4, 0, 10, "2024-01-01T00:00:00Z", "2024-01-04T00:00:00Z"),
        ))
        fun ids(marks: List<CachedUserFollowedVideo>) = marks.map { it.markVideoId }
        // Wanted only, newest added first (any other sort code).
        assertEquals(listOf(3L, 1L), ids(dao.getMarkListFromUser(9, listOf(0), 0).first()))
        // Sort code 5: rating, highest first.
        assertEquals(listOf(2L, 1L, 3L), ids(dao.getMarkListFromUser(9, listOf(0, 1), 5).first()))
        // The rating and date bounds.
        assertEquals(listOf(1L), ids(dao.getMarkListFromUser(9, listOf(0, 1), 5, minRating = 20, minDate = "2024-02-15T00:00:00Z").first()))
    }

    @Test
    fun milestoneRowsWithoutYearsReadBackAndEachTypeIsStoredApart() = runBlocking {
        // Only the cache's milestone methods are used here.
        val cache: Cache = RoomCache(db, db.userDao(), db.genreDao(), db.bookDao(), db.videoDao())
        // The type code, the id, the title "t$id" and the year string are the fields that vary.
        fun row(type: Int, id: Long, year: String) =
            CachedMilestoneData(type, 0, id, "", "", "", "t$id", 0f, "", 1, "2024-03-07", "", "", year)
        // Reads the domain items sorted by id, each paired with its list of years.
        suspend fun read() = cache.getMilestoneDataList().first()!!.map { it.toDomain() }.sortedBy { it.id }.map { it.id to it.year.map { y -> y.year } }

        val (book, video) = ResourceType.BOOK.code to ResourceType.VIDEO.code
        // Books and videos are stored in separate calls, each under its own ResourceType.
        cache.storeMilestoneDataList(ResourceType.BOOK, listOf(row(book, 1, "2024_90"), row(book, 2, "")))
        cache.storeMilestoneDataList(ResourceType.VIDEO, listOf(row(video, 3, "")))
        // An item with no sessions has no years.
        assertEquals(listOf(1L to listOf(2024), 2L to emptyList(), 3L to emptyList<Int>()), read())
        // Storing the books again replaces the books only.
        cache.storeMilestoneDataList(ResourceType.BOOK, listOf(row(book, 2, "")))
        // Book 1 is gone and video 3 is kept.
        assertEquals(listOf(2L, 3L), read().map { it.first })
    }

    @Test
    fun videoEpisodesAreKeptByTheirAirDateWindow() = runBlocking {
        val dao = db.videoDao()
        // The episode number is the id, and every episode belongs to video 7.
        fun episode(id: Long, airDate: String) = CachedVideoEpisode(id, "", 7, "", "", "", "", id.toInt(), 1, airDate, 0, "")
        dao.insertVideoEpisodeList(listOf(episode(1, "2024-03-01"), episode(2, "2024-03-20"), episode(3, "2024-04-02")))
        // The March window includes episode 1, aired on its first day, and excludes episode 3,
        // aired 2024-04-02.
        assertEquals(listOf(1L, 2L), dao.getVideoEpisodesOfAirDate("2024-03-01", "2024-03-31").first().map { it.id }.sorted())
        dao.deleteVideoEpisodesOfAirDate("2024-03-01", "2024-03-31")
        // Deleting the same window leaves only episode 3 in the whole year.
        assertEquals(listOf(3L), dao.getVideoEpisodesOfAirDate("2024-01-01", "2024-12-31").first().map { it.id })
    }

    @Test
    fun videolistDaoListsTheVideosOfAList() = runBlocking {
        db.videoDao().insertVideos(listOf(video(7), video(8)), emptyList(), emptyList())
        // No videolist row exists for list 2; the cross ref alone is enough for getVideosOfList to
        // return video 7.
        db.videolistDao().insertVideos(listOf(CachedVideolistVideoCrossRef(2, 7, "", "")))
        assertEquals(listOf(7L), db.videolistDao().getVideosOfList(2).first().map { it.video.videoId })
    }

    @Test
    fun videolistAndSeriesDaosKeepTheirLists() = runBlocking {
        val lists = db.videolistDao()
        lists.insertVideolist(listOf(CachedVideolist(2, 9, "l", "", "", false, "", "", 0)))
        // The arguments are title, intro, isPublic and the modify date, as for booklists.
        lists.updateVideolist(2, "l2", "i", true, "2024-05-01")
        assertEquals("l2", lists.getVideolist(2)!!.title)
        assertEquals(listOf(2L), lists.getUserVideolist(9).first().map { it.videolistId })
        lists.deleteVideolist(2)
        assertNull(lists.getVideolist(2))

        val series = db.seriesDao()
        db.videoDao().insertVideos(listOf(video(7), video(8)), emptyList(), emptyList())
        // Series 2 (dated 2024-03-01) is newer than series 1 (dated 2024-01-01).
        series.insertSeries(listOf(
            CachedSeries(1, "s1", "", "", 0, "", "2024-01-01"),
            CachedSeries(2, "s2", "", "", 0, "", "2024-03-01"),
        ))
        // Video 8 is linked before video 7.
        series.insertSeriesVideos(listOf(CachedSeriesVideo(0, 8, 2), CachedSeriesVideo(0, 7, 2)))
        // The newer series 2 comes first.
        assertEquals(listOf(2L, 1L), series.getSeriesList(0).first().map { it.id })
        // The videos come back 7 then 8, which is not the order they were linked in.
        assertEquals(listOf(7L, 8L), series.getVideoListOfSeries(2).first().map { it.videoId })
        assertEquals(2L, series.getSeriesOfVideo(7).first()!!.id)
        series.seriesDeleteVideos(2, listOf(7))
        // After video 7 leaves series 2, it belongs to no series.
        assertNull(series.getSeriesOfVideo(7).first())
    }

    @Test
    fun squareDaoOrdersAndClearsItsLists() = runBlocking {
        val dao = db.squareDao()
        // Author 2 has the larger last field, 5 against 2.
        dao.storeAuthorSquareList(listOf(CachedAuthorSquare(1, "a", "", "", 2), CachedAuthorSquare(2, "b", "", "", 5)))
        // Author 2 comes first.
        assertEquals(listOf(2L, 1L), dao.getAuthorSquareList().first().map { it.authorId })
        dao.deleteAuthorFromSquare(listOf(2))
        assertEquals(listOf(1L), dao.getAuthorSquareList().first().map { it.authorId })

        // Two rows share the name "c", one with last field 0 and childCount 1, the other with last
        // field 1 and childCount 3.
        dao.storeCategorySquareList(listOf(CachedCategorySquare("c", "", 1, 0), CachedCategorySquare("c", "", 3, 1)))
        dao.clearCategorySquare(0)
        // Clearing 0 left only the row with childCount 3.
        assertEquals(listOf(3), dao.getCategorySquareList(1).first().map { it.childCount })
        assertEquals(emptyList<CachedCategorySquare>(), dao.getCategorySquareList(0).first())

        // Tag "new" has the later createdAt, 2 against 1.
        dao.storeBookTagSquareList(listOf(CachedBookTagSquare("old", 1, createdAt = 1), CachedBookTagSquare("new", 1, createdAt = 2)))
        assertEquals(listOf("new", "old"), dao.getBookTagSquareList().first().map { it.name })
        dao.deleteBookTags(listOf("old"))
        assertEquals(listOf("new"), dao.getBookTagSquareList().first().map { it.name })
    }

    @Test
    fun userDaoKeepsTheUserAndRecentResources() = runBlocking {
        val dao = db.userDao()
        dao.insertUsers(listOf(CachedUser(9, "n", "", "", false, "")))
        // The first emission of getUserFlow carries the stored name.
        assertEquals("n", dao.getUserFlow(9).first().name)

        // A type 0 row titled "b" and a type 1 row titled "v", both for resource 1.
        dao.storeRecentResource(listOf(
            CachedRecentResource(0, 1, "", "b", "", 1),
            CachedRecentResource(1, 1, "", "v", "", 2),
        ))
        assertEquals(listOf("b"), dao.getRecentResourceList(0).first().map { it.title })
        // A resource seen again replaces its row.
        dao.storeRecentResource(listOf(CachedRecentResource(0, 1, "", "b2", "", 3)))
        // For the same type and id, the title and timestamp are now the new row's.
        assertEquals(listOf("b2" to 3L), dao.getRecentResourceList(0).first().map { it.title to it.timestamp })
        // Deletes resource 1 of type 1 only.
        dao.deleteRecentResource(1, listOf(1))
        assertEquals(emptyList<CachedRecentResource>(), dao.getRecentResourceList(1).first())
        dao.clearRecentResourceList(0)
        assertEquals(emptyList<CachedRecentResource>(), dao.getRecentResourceList(0).first())
    }

    @Test
    fun clearingTheRecentListOfOneTypeKeepsTheOtherTypes() = runBlocking {
        val dao = db.userDao()
        dao.storeRecentResource(listOf(CachedRecentResource(0, 1, "", "b", "", 1), CachedRecentResource(1, 2, "", "v", "", 2)))
        dao.clearRecentResourceList(0)
        assertEquals(emptyList<CachedRecentResource>(), dao.getRecentResourceList(0).first())
        assertEquals(listOf("v"), dao.getRecentResourceList(1).first().map { it.title })
    }

    @Test
    fun roomCacheBuildsRecentItemsAndReplacesRelevantSubjects() = runBlocking {
        val cache: Cache = RoomCache(db, db.userDao(), db.genreDao(), db.bookDao(), db.videoDao())
        // Book 1 has the author "A,B" and book 2 an empty author, and both have the publisher "p".
        db.bookDao().insertBookAggregate(listOf(book(1, author = "A,B"), book(2, author = "")), emptyList(), emptyList())
        // Id 3 has no book row, and the read below returns only two items.
        cache.storeRecentResourceList(ResourceType.BOOK, listOf(1, 2, 3))
        // The caption turns the comma in "A,B" into a space and adds " / p", while book 2, with no
        // author, gets just "p".
        assertEquals(
            listOf("A B / p", "p"),
            cache.getRecentResourceList(ResourceType.BOOK).first().sortedBy { it.resourceId }.map { it.caption }
        )

        // Only the subject id varies, and the other fields are the same for all three.
        fun subject(id: Long) = CachedRelevantSubject(id, 9, 1, 0, id, 1, "", "", "", "", "")
        cache.storeRelevantSubjectList(1, 0, listOf(subject(1)), updateTotal = false)
        // With updateTotal false, the second store adds subject 2 beside subject 1.
        cache.storeRelevantSubjectList(1, 0, listOf(subject(2)), updateTotal = false)
        assertEquals(listOf(1L, 2L), cache.getRelevantSubjectList(1, 0).first()!!.map { it.id }.sorted())
        // With updateTotal true, the list is replaced, leaving only subject 3.
        cache.storeRelevantSubjectList(1, 0, listOf(subject(3)), updateTotal = true)
        assertEquals(listOf(3L), cache.getRelevantSubjectList(1, 0).first()!!.map { it.id })
    }
}
