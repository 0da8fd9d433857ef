package com.tornevia.android.bookbox.common.data.api

import com.tornevia.android.bookbox.common.data.api.body.BookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.CommonMarkBody
import com.tornevia.android.bookbox.common.data.api.body.CreateBookBody
import com.tornevia.android.bookbox.common.data.api.body.CreateVideoBody
import com.tornevia.android.bookbox.common.data.api.body.FollowBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndResourceIdBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndStatusBody
import com.tornevia.android.bookbox.common.data.api.body.LoginBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.ReadingTimeBody
import com.tornevia.android.bookbox.common.data.api.body.RegisterBody
import com.tornevia.android.bookbox.common.data.api.body.ReviewBody
import com.tornevia.android.bookbox.common.data.api.body.SendCodeBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.WatchingTimeBody
import com.tornevia.android.bookbox.common.data.api.interceptors.ResponseStatusInterceptor
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.domain.ForbiddenException
import com.tornevia.android.bookbox.common.domain.NetworkException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's Retrofit services against the stand-in server: the start path (code, register, log
 * in, me, app info, genres) and the book and video home lists built from marks.
 */
class StandInServerApiTest {

    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Null until signUp runs. Until then, the interceptor's template writes the text "Bearer
     * null".
     */
    private var token: String? = null

    /** Built like ApiModule's client; the token header stands where AuthenticationInterceptor will. */
    private fun <T> service(type: Class<T>): T = Retrofit.Builder().baseUrl(standIn.server.baseUrl)
        .client(OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // A request carrying a No-Auth header gets no Authorization header. The No-Auth
                // header itself is left on the request.
                if (chain.request().header("No-Auth") == null) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .addInterceptor(ResponseStatusInterceptor())
            .build())
        .addConverterFactory(MoshiConverterFactory.create()).build().create(type)

    /**
     * Each service is built lazily, on first use inside a test after the rule has run, and then
     * shared by all later calls in that test.
     */
    private val common by lazy { service(CommonApi::class.java) }
    private val books by lazy { service(BookApi::class.java) }
    private val videos by lazy { service(VideoApi::class.java) }

    /**
     * Registers passport with the code the server recorded for it and makes the returned token
     * current for all later calls.
     */
    private fun signUp(passport: String = "reader@example.org") = runBlocking {
        common.sendCode(SendCodeBody(passport, 1))
        token = common.register(RegisterBody(passport, "secret1", standIn.server.sentCode(passport)!!)).data!!.token
    }

    /**
     * A followed-list query with fixed filters. In these tests status 99 matches every status, and
     * sort names a field, with a leading minus for descending order.
     */
    private fun statusList(status: Int, sort: String = "-created", tag: String = "", page: Int = 1, limit: Int = 20) =
        StatusListBody(status, sort, listOf(0, 10), -1, 0, "", tag, 0, 0, page = page, limit = limit)

    /**
     * Creates a book and returns its server id. Only the title and genres vary; the other fields
     * are fixed.
     */
    private fun createBook(title: String, genre: List<ApiGenre> = emptyList()) = runBlocking {
        books.createBook(CreateBookBody(0, title, "", "", "中国", "出版社", "", "", "", "2020-01-01", 300, 0, "", "", "",
            "", "", "", "", 0, genre, emptyList(), emptyList(), true, false)).data!!.id!!
    }

    @Test
    fun startPathRegistersWithTheSentCodeLogsInAndReadsTheAccount() = runBlocking<Unit> {
        // Registering with a code that was never sent is refused as a NetworkException.
        assertThrows(NetworkException::class.java) {
            runBlocking { common.register(RegisterBody("new@example.org", "secret1", "000000")) }
        }
        signUp("new@example.org")
        val me = common.getMe().data!!
        assertEquals("new", me.name)

        // A wrong code fails the same way, and the server's own message becomes the exception
        // message.
        assertEquals("验证码错误", assertThrows(NetworkException::class.java) {
            runBlocking { common.register(RegisterBody("other@example.org", "secret1", "123456")) }
        }.message)
        // A wrong password fails, while the right one logs into the same account id that getMe
        // reported.
        assertThrows(NetworkException::class.java) { runBlocking { common.login(LoginBody("new@example.org", "wrong")) } }
        val login = common.login(LoginBody("new@example.org", "secret1")).data!!
        assertEquals(me.id, login.id)

        // After logout the server no longer accepts the current token, so getMe is unauthorized.
        common.logout()
        assertThrows(UnauthorizedException::class.java) { runBlocking { common.getMe() } }

        // App info and genres still succeed after logout.
        assertEquals("1.14.4", common.getAppInfo().data!!.version)
        val genres = common.getAllGenreItems().data!!
        assertEquals(5, genres.bookGenre!!.size)
        assertEquals(5, genres.videoGenre!!.size)
    }

    @Test
    fun bookHomeListsFollowMarksByStatusTagAndPage() = runBlocking<Unit> {
        signUp()
        val first = createBook("第一本")
        val second = createBook("第二本", listOf(ApiGenre(1, "小说", "book")))
        val third = createBook("第三本")
        // Each book is followed before it is marked.
        for (id in listOf(first, second, third)) books.followBook(FollowBody(id, true, emptyList()))

        // First gets status 2 and tags 历史 and 收藏, and second gets status 1 and tag 收藏. Third gets
        // only status 2, with no mark body.
        books.updateBookMark(CommonMarkBody(first, 90, "好书", listOf("历史", "收藏"), 2, true))
        books.updateBookMark(CommonMarkBody(second, 70, "", listOf("收藏"), 1, true))
        books.updateBookMarkStatus(IdAndStatusBody(third, 2))

        val all = books.getUserFollowedBooks(statusList(99)).data!!
        // The default sort -created puts the newest first: third, second, first.
        assertEquals(listOf(third, second, first), all.items!!.map { it.id })
        // Status 2 keeps first and third, and sorting by title puts 第一本 before 第三本.
        assertEquals(listOf(first, third), books.getUserFollowedBooks(statusList(2, sort = "title")).data!!.items!!.map { it.id })
        assertEquals(listOf(first), books.getUserFollowedBooks(statusList(99, sort = "-rating", tag = "历史")).data!!.items!!.map { it.id })
        // With limit 2, three books make two pages. Page 2 holds only the oldest, first, while
        // totalCount stays 3.
        val secondPage = books.getUserFollowedBooks(statusList(99, page = 2, limit = 2)).data!!
        assertEquals(listOf(first), secondPage.items!!.map { it.id })
        assertEquals(3, secondPage.paging!!.totalCount)
        assertEquals(2, secondPage.paging!!.totalPages)

        // Completed means status 2 here. The ids are compared as sets because order is not
        // asserted.
        assertEquals(listOf(third, first).toSet(), books.getCompletedBooksOfUser(PagingBody(1, 20)).data!!.items!!.map { it.id }.toSet())
        val tags = books.getUserBookTagSquare(PagingBody(1, 20)).data!!.items!!
        // Counts are per tag: 收藏 on two books comes before 历史 on one.
        assertEquals(listOf("收藏" to 2, "历史" to 1), tags.map { it.name to it.count })
        assertEquals(listOf(first, second).toSet(), books.getUserTagBooks(QueryPagingBody("收藏", 1, 20)).data!!.items!!.map { it.id }.toSet())
        // Genre 1 was given only to the second book.
        assertEquals(listOf(second), books.getBookListOfGenre(IdPagingBody(1, 1, 20)).data!!.items!!.map { it.id })
        val stat = common.getUserHomeStat("book").data!!
        // completed counts the two status-2 books, and totals counts all three followed ones.
        assertEquals(2, stat.completed)
        assertEquals(3, stat.totals)
    }

    @Test
    fun videoHomeListAndWatchingTimesShowTheCallersMarksOnly() = runBlocking<Unit> {
        signUp("first@example.org")
        val video = videos.insertVideo(CreateVideoBody(0, 1, "某部剧", "", "", "中国", "zh", "", "", "45", "2021-01-01",
            "2021-01-01", "", 12, 1, "", "", emptyList(), emptyList(), emptyList(), "", "", true, "")).data!!.id!!
        videos.followVideo(FollowBody(video, true, emptyList()))
        videos.updateVideoMarkStatus(IdAndStatusBody(video, 1))
        assertEquals(listOf(1), videos.getUserFollowedVideos(statusList(99)).data!!.items!!.map { it.mark!!.status })
        // The session's status value, 2, becomes the video's mark status.
        val watched = videos.insertWatchingTime(WatchingTimeBody(0, video, "2024-05-01", "2024-05-01", 1200, 1245, 12, 12,
            "第12集", 0, 2, "", false)).data!!
        assertEquals(2, watched.mark!!.status)
        // The month's statistics hold that one session, with start time 1200, marked completed.
        assertEquals(listOf(1200 to true), common.getStatisticByDate("video", 2024, 5).data!!.items!!.map { it.startTime to it.completed })

        signUp("second@example.org")
        // The token now belongs to a second user, who sees no followed videos and no mark on the
        // first user's video.
        assertEquals(0, videos.getUserFollowedVideos(statusList(99)).data!!.items!!.size)
        assertEquals(null, videos.getVideoDetail(video).data!!.mark)
    }

    @Test
    fun readingTimesExcerptsAndReviewsAreStoredPerUserAndFeedTheMonthStatistics() = runBlocking<Unit> {
        signUp()
        val book = createBook("读书", listOf(ApiGenre(2, "历史", "book")))
        // Sessions differ only in date, start, end and status.
        fun session(date: String, start: Int, end: Int, status: Int) =
            ReadingTimeBody(0, book, date, date, start, end, 30, 300, "", 0, status, "", false)
        val first = books.insertReadingTime(session("2024-03-05", 600, 660, 1)).data!!
        assertEquals(1, first.mark!!.status)
        books.insertReadingTime(session("2024-03-09", 1200, 1290, 2))
        books.insertReadingTime(session("2024-04-01", 480, 500, 2))

        // March holds two sessions in date order, and only the status-2 session counts as
        // completed. The book's single genre appears with a count of 1.
        val march = common.getStatisticByDate("book", 2024, 3).data!!
        assertEquals(listOf("2024-03-05" to 600, "2024-03-09" to 1200), march.items!!.map { it.dateAt to it.startTime })
        assertEquals(listOf(false, true), march.items!!.map { it.completed })
        assertEquals(listOf("历史" to 1), march.genre!!.map { it.name to it.count })
        // Two summary entries, matching the two March sessions.
        assertEquals(2, books.getBookDashboardSummarize(2024, 3).data!!.size)
        assertEquals("2024-04-01", books.getLatestReadingTimeRecord(book).data!!.dateAt)
        // Deleting a session takes the record id and the book id. The remaining two are listed
        // with the newest date first.
        books.deleteReadingTime(IdAndResourceIdBody(first.record!!.id!!, book))
        assertEquals(listOf("2024-04-01", "2024-03-09"), books.getReadingTimeList(IdBody(book)).data!!.map { it.dateAt })

        val excerpt = books.insertBookExcerpt(BookExcerptBody(book, "一句话", "", 12, "", 0, "", "")).data!!
        // The update carries the excerpt's id where the insert carried the book id, and the list
        // then shows the edited text.
        books.updateBookExcerpt(BookExcerptBody(excerpt.id!!, "改过的一句话", "想法", 12, "", 0, "", ""))
        assertEquals(listOf("改过的一句话"), books.getUserBookExcerptList(PagingBody(1, 20)).data!!.items!!.map { it.excerpt })
        val review = books.createBookReview(ReviewBody(book, "标题", "内容")).data!!
        // A user's review of a book is looked up by the book id.
        assertEquals(review.id, books.getUserReviewOfBook(IdBody(book)).data!!.id)

        signUp("other@example.org")
        // Under the second user, editing another user's excerpt or deleting their review is a
        // ForbiddenException, and this user's excerpt list and statistics come back empty.
        assertThrows(ForbiddenException::class.java) {
            runBlocking { books.updateBookExcerpt(BookExcerptBody(excerpt.id!!, "别人的", "", 1, "", 0, "", "")) }
        }
        assertEquals(0, books.getUserBookExcerptList(PagingBody(1, 20)).data!!.items!!.size)
        assertThrows(ForbiddenException::class.java) { runBlocking { books.deleteBookReview(IdBody(review.id!!)) } }
        assertEquals(0, common.getStatisticByDate("book", 2024, 3).data!!.items!!.size)
    }
}
