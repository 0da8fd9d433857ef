/*
 * Runs the app's repository classes against a stub HTTP server, over an OkHttp client with the
 * app's authentication and response-status interceptors. `build` puts each manager together by
 * reflection: services and preferences come from the `given` map, concrete dependencies are built
 * through their constructors, and any other interface gets a proxy that does nothing. Each test
 * writes its data straight into the rule's `store` (through `resource`, `mark` or added
 * collections and series), calls manager methods, and then checks both the answers and the store.
 * Calls that need a user must come after `logInReader`, which puts the token into the same
 * preferences object the interceptor reads.
 */
package com.tornevia.android.bookbox.common.data.repositories

import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.BookBoxApplication
import com.tornevia.android.bookbox.common.data.api.BookApi
import com.tornevia.android.bookbox.common.data.api.CommonApi
import com.tornevia.android.bookbox.common.data.api.VideoApi
import com.tornevia.android.bookbox.common.data.api.interceptors.AuthenticationInterceptor
import com.tornevia.android.bookbox.common.data.api.interceptors.ResponseStatusInterceptor
import com.tornevia.android.bookbox.common.data.di.ApiModule
import com.tornevia.android.bookbox.common.data.preferences.Preferences
import com.tornevia.android.bookbox.common.domain.ForbiddenException
import com.tornevia.android.bookbox.common.domain.NotFoundException
import com.tornevia.android.bookbox.common.domain.UnauthorizedException
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.video.VideoMark
import com.tornevia.android.bookbox.stubserver.StandInServerRule
import com.tornevia.android.bookbox.stubserver.Store
import com.tornevia.android.bookbox.testing.logInReader
import java.io.File
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The repositories (the built *Manager classes) against the stand-in server, over the app's
 * client (token header, response-status rules): the requests the jobs make, and failures reaching
 * the caller as the domain exceptions. The local caches are left out (calls to them do nothing).
 */
@RunWith(RobolectricTestRunner::class)
class ManagerRequestsTest {
    /**
     * JUnit applies the rule around each test. Its server's store is the one every helper and
     * assertion below reads and writes.
     */
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * The application's `appearanceRepository` serves two roles: it is what the authentication
     * interceptor reads, and it is the object handed to any manager that asks for `Preferences`.
     */
    private val app: BookBoxApplication = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, not a stored value, so the rule is asked for its server each time the
     * property is read rather than once at construction.
     */
    private val store get() = standIn.server.store

    /**
     * The map is built lazily, on the first `build` call inside a test. Lookups match the exact
     * class, so only parameters typed as one of these four get these instances.
     */
    private val given: Map<Class<*>, Any> by lazy {
        // Application interceptors see the request in the order they were added, so the token
        // header is set first. On the way back, the response passes through
        // `ResponseStatusInterceptor` first.
        val client = OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(app.appearanceRepository))
            .addInterceptor(ResponseStatusInterceptor()).build()
        // Each API gets its own Retrofit from `ApiModule`, but all of them share the one client
        // and so the same interceptors.
        mapOf(
            Preferences::class.java to app.appearanceRepository,
            BookApi::class.java to ApiModule.provideBookApi(ApiModule.provideRetrofit(client)),
            VideoApi::class.java to ApiModule.provideVideoApi(ApiModule.provideRetrofit(client)),
            CommonApi::class.java to ApiModule.provideCommonApi(ApiModule.provideRetrofit(client)),
        )
    }

    /** A manager as Hilt builds it: the services above, mappers built the same way, caches that do nothing. */
    private fun <T> build(type: Class<T>): T = type.cast(given[type] ?: if (type.isInterface) {
        // Any interface missing from `given` becomes a proxy that answers every call with `Unit`.
        // It serves only dependencies whose results the code under test does not use.
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> Unit }
    } else {
        // `single` fails unless the class has exactly one non-synthetic public constructor. Each
        // parameter type is built recursively by the same rules.
        type.constructors.single { !it.isSynthetic }.let { c -> c.newInstance(*c.parameterTypes.map { build(it) }.toTypedArray()) }
    })

    /**
     * Only `uid`, `kind`, `title` and `sourceUrl` vary; every other positional field is fixed. The
     * resource gets a fresh id from the store and is registered under that id.
     */
    private fun resource(uid: Long, kind: Store.Kind, title: String, sourceUrl: String = "") =
        Store.Resource(store.newId(), uid, kind, 1, title, "", "", "", "", "", "", sourceUrl, emptyList(),
            created = Instant.EPOCH).also { store.resources[it.id] = it }

    /**
     * Appends the mark to `store.marks` with any given tags. The first test reads its fixed status
     * back as `Status.WATCHING`.
     */
    private fun mark(uid: Long, res: Store.Resource, vararg tags: String) =
        Store.Mark(uid, res.kind, res.id, 1, Instant.EPOCH, tags = tags.toList(), created = Instant.EPOCH).also { store.marks += it }

    @Test
    fun videoJobsReadAndWriteTheirDataOnTheServer() = runBlocking<Unit> {
        val uid = logInReader(app, store).id
        val videos = build(VideoManager::class.java)
        // Its source URL equals that of the source item added below. That match is what the reset
        // at the end of this block relies on to pick up the item's title.
        val video = resource(uid, Store.Kind.VIDEO, "旧标题", "https://movie.example/1")
        mark(uid, video, "科幻", "重看")
        store.sourceSites += Store.SourceSite(1, "豆瓣", Store.Kind.VIDEO).apply {
            items += Store.SourceItem(1, "新标题", "", "", "豆瓣", "https://movie.example/1", "")
        }
        // the mark dialog, the tag square, the video page's reset
        val (mark, tags) = videos.requestGetVideoMark(video.id)
        // The status and the tag names are compared as one pair, so a failure shows both. Using a
        // set makes the order of the tags irrelevant.
        assertEquals(Status.WATCHING to setOf("科幻", "重看"), mark!!.status to tags.map { it.name }.toSet())
        // Removing "重看" from the user should also drop it from this video's mark, leaving only
        // "科幻".
        videos.requestDeleteTagsFromUser(listOf("重看"))
        assertEquals(listOf("科幻"), videos.requestGetVideoMark(video.id).second.map { it.name })
        // The video reset answers `true`, and the stored title becomes the source item's title.
        assertEquals(true, videos.requestResetParseVideo(video.id))
        assertEquals("新标题", store.resources.getValue(video.id).title)
        // following into lists (the source searches' dialogs)
        val list = Store.Collection(store.newId(), uid, Store.Kind.VIDEO, "周末", "", false, Instant.EPOCH, Instant.EPOCH)
            .also { store.collections += it }
        val other = resource(uid, Store.Kind.VIDEO, "另一部")
        // Following with a list of collection ids answers the new mark and appends the video to
        // each list.
        assertEquals(other.id, videos.requestMarkVideo(other.id, true, listOf(list.id)).videoId)
        assertEquals(listOf(other.id), list.items)
        // the episode editor, the series editor
        videos.requestInsertEpisodes(video.id, listOf(1 to "2024-05-01", 2 to "2024-05-08"), "平台")
        assertEquals(listOf(1 to LocalDate.of(2024, 5, 1), 2 to LocalDate.of(2024, 5, 8)),
            store.episodes.map { it.number to it.airDate })
        // A series that holds both videos, so deleting one must leave exactly the other.
        val series = Store.Series(store.newId(), uid, "系列", "", "", 1, Instant.EPOCH, Instant.EPOCH,
            mutableListOf(video.id, other.id)).also { store.series += it }
        videos.requestSeriesDeleteVideo(series.id, video.id)
        assertEquals(listOf(other.id), series.videos)
        // the review editor and the video page's review
        val reviews = build(VideoReviewManager::class.java)
        // `!!` fails the test if creation answers `null`.
        val review = reviews.requestCreateVideoReview(video.id, "标题", "内容")!!
        reviews.requestUpdateVideoReview(review.id, "标题", "改过的内容")
        // Reading back gives the same id with the new content, so the update changes the existing
        // review rather than adding one.
        assertEquals(review.id to "改过的内容", reviews.requestUserReviewOfVideo(video.id)!!.let { it.id to it.content })
        // the TMDB search's results paired with the videos added from them
        video.tmdb = "603"
        assertEquals(listOf(video.id), build(TmdbManager::class.java).requestPairTmdbMovie(listOf("603", "604")).map { it.lejiId })
    }

    @Test
    fun bookJobsAndUploadsReadAndWriteTheirDataOnTheServer() = runBlocking<Unit> {
        val uid = logInReader(app, store).id
        val books = build(BookManager::class.java)
        val book = resource(uid, Store.Kind.BOOK, "手填的书")
        mark(uid, book, "小说")
        val list = Store.Collection(store.newId(), uid, Store.Kind.BOOK, "书单", "", false, Instant.EPOCH, Instant.EPOCH)
            .also { store.collections += it }
        val other = resource(uid, Store.Kind.BOOK, "另一本")
        // Same as the video follow: the answer carries the book's id, and the list gains it.
        assertEquals(other.id, books.requestMarkBook(other.id, true, listOf(list.id)).bookId)
        assertEquals(listOf(other.id), list.items)
        // Unlike the video reset above, resetting this book answers `false`.
        assertEquals(false, books.requestResetParseBook(book.id))
        books.requestDeleteTagsOfUser(listOf("小说"))
        // After the user's tag is deleted, the server's copy of the mark has no tags left.
        assertEquals(emptyList<String>(), store.mark(uid, Store.Kind.BOOK, book.id)!!.tags)
        // an editor's picture: uploaded, then read back by the URL it got
        val file = File.createTempFile("cover", ".png").apply { writeBytes(byteArrayOf(0, 1, 2, -1, 13, 10)) }
        val url = build(CommonManager::class.java).uploadImage(file)
        // A plain client with no interceptors, so the URL the upload answered must be readable
        // without the app's token.
        val read = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(file.readBytes(), read)
    }

    @Test
    fun marksGoWithTheirStatusDayAndAnUnfollowAnswersTheMarkItRemoved() = runBlocking<Unit> {
        val uid = logInReader(app, store).id
        val books = build(BookManager::class.java)
        val videos = build(VideoManager::class.java)
        val book = resource(uid, Store.Kind.BOOK, "活着")
        val video = resource(uid, Store.Kind.VIDEO, "活着")
        mark(uid, book)
        mark(uid, video)
        // A mark's status time goes as its day (status_time_utc), from both managers; the server keeps that day.
        val day = LocalDate.of(2024, 3, 5)
        // 21:30 local time falls on 6 March in UTC for zones behind UTC. If the day were read in
        // the wrong zone, it would show as 6 March there instead of 5 March.
        val at = day.atTime(21, 30).atZone(ZoneId.systemDefault()).toInstant()
        books.requestUpdateBookMark(BookMark(uid, book.id, Status.COMPLETED, at, 80, "", "", 0, at, true), emptyList())
        videos.requestUpdateVideoMark(VideoMark(uid, video.id, Status.COMPLETED, at, 80, "", "", 0, at, true), emptyList())
        // Each stored status time is turned back into a day in the device's zone and must equal
        // the day sent.
        assertEquals(listOf(day, day), listOf(book, video).map {
            store.mark(uid, it.kind, it.id)!!.statusTime.atZone(ZoneId.systemDefault()).toLocalDate() })
        // An unfollow answers the mark it removed, which the managers read.
        assertEquals(book.id, books.requestMarkBook(book.id, false, emptyList()).bookId)
        assertEquals(video.id, videos.requestMarkVideo(video.id, false, emptyList()).videoId)
        // Both unfollows together leave this user with no marks.
        assertEquals(emptyList<Store.Mark>(), store.marks.filter { it.uid == uid })
    }

    @Test
    fun failuresReachTheCallerAsTheDomainExceptions() = runBlocking<Unit> {
        val videos = build(VideoManager::class.java)
        // No one is logged in yet, so the first call must fail as `UnauthorizedException`.
        // `assertThrows` takes a plain lambda, hence the nested `runBlocking`.
        assertThrows(UnauthorizedException::class.java) { runBlocking { videos.requestGetVideoMark(1L) } }
        val owner = logInReader(app, store, "owner").id
        val video = resource(owner, Store.Kind.VIDEO, "片子")
        val review = build(VideoReviewManager::class.java).requestCreateVideoReview(video.id, "", "我的")!!
        // No resource was stored under this id here, so the reset must surface
        // `NotFoundException`.
        assertThrows(NotFoundException::class.java) { runBlocking { videos.requestResetParseVideo(video.id + 100) } }

        val other = Store.Account(store.newId(), "other@example.com", "secret1", "other", "", Instant.EPOCH)
        store.accounts[other.id] = other
        // Points the token string "token" at the new account. The test expects the next request to
        // act as that account, so editing the owner's review must be refused.
        store.tokens["token"] = other.id
        assertThrows(ForbiddenException::class.java) {
            runBlocking { build(VideoReviewManager::class.java).requestUpdateVideoReview(review.id, "", "别人的") }
        }
    }
}
