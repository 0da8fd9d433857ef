/*
 * STAND-IN SERVER (stubs/server, test code): the endpoints of the app's own server
 * (CommonApi, BookApi, VideoApi) that StandInServer answers, each written from the Retrofit
 * declaration and the app code that calls it. Everything is read from and written to Store.
 */
package com.tornevia.android.bookbox.stubserver

import com.tornevia.android.bookbox.common.data.api.body.BookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.InsertBatchBookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.VideoExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndResourceIdBody
import com.tornevia.android.bookbox.common.data.api.body.IdBody
import com.tornevia.android.bookbox.common.data.api.body.IdChapterBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateCelebrityBody
import com.tornevia.android.bookbox.common.data.api.body.RelevantSubjectBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceTypeAndIdBody
import com.tornevia.android.bookbox.common.data.api.model.ApiRelevantSubject
import com.tornevia.android.bookbox.common.data.api.body.CollectionBody
import com.tornevia.android.bookbox.common.data.api.body.ParseLinkBody
import com.tornevia.android.bookbox.common.data.api.body.UrlPagingBody
import com.tornevia.android.bookbox.common.data.api.model.ApiParseBookLinkResult
import com.tornevia.android.bookbox.common.data.api.model.ApiParseVideoLinkResult
import com.tornevia.android.bookbox.common.data.api.body.CollectionChangeChildrenBody
import com.tornevia.android.bookbox.common.data.api.body.CollectionReviewBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceSwitchCollectionBody
import com.tornevia.android.bookbox.common.data.api.model.ApiBooklistBook
import com.tornevia.android.bookbox.common.data.api.model.ApiVideolistVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiBooklist
import com.tornevia.android.bookbox.common.data.api.model.ApiVideolist
import com.tornevia.android.bookbox.common.data.api.body.QueryMineBody
import com.tornevia.android.bookbox.common.data.api.body.QueryBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesAddVideoBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesBody
import com.tornevia.android.bookbox.common.data.api.model.ApiSeries
import com.tornevia.android.bookbox.common.data.api.model.ApiSeriesDetail
import com.tornevia.android.bookbox.common.data.api.body.ReadingTimeBody
import com.tornevia.android.bookbox.common.data.api.body.ReviewBody
import com.tornevia.android.bookbox.common.data.api.body.WatchingTimeBody
import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTime
import com.tornevia.android.bookbox.common.data.api.model.ApiWatchingTimeOperationResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiBookExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiUserTimelineBookExcerptAndReview
import com.tornevia.android.bookbox.common.data.api.model.ApiUserTimelineVideoExcerptAndReview
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerpt
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoReview
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonSquareGroup
import com.tornevia.android.bookbox.common.data.api.model.ApiMilestoneData
import com.tornevia.android.bookbox.common.data.api.model.ApiMilestoneYear
import com.tornevia.android.bookbox.common.data.api.model.ApiBookReview
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTime
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTimeOperationResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiStatisticData
import com.tornevia.android.bookbox.common.data.api.model.ApiStatisticDataItem
import java.time.LocalDate
import com.tornevia.android.bookbox.common.data.api.body.CommonMarkBody
import com.tornevia.android.bookbox.common.data.api.body.CreateAlipayOrderBody
import com.tornevia.android.bookbox.common.data.api.body.UseCouponBody
import com.tornevia.android.bookbox.common.data.api.model.ApiVipLevel
import com.tornevia.android.bookbox.common.data.api.body.FeedbackBody
import com.tornevia.android.bookbox.common.data.api.model.ApiContributor
import com.tornevia.android.bookbox.common.data.api.model.ApiContributeLog
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiExportData
import com.tornevia.android.bookbox.common.data.api.model.ApiFeedback
import com.tornevia.android.bookbox.common.data.api.model.ApiVipPayment
import com.tornevia.android.bookbox.common.data.api.body.BookPublicDataBody
import com.tornevia.android.bookbox.common.data.api.body.BatchUpdateTagBody
import com.tornevia.android.bookbox.common.data.api.body.CreateBookBody
import com.tornevia.android.bookbox.common.data.api.body.CreateVideoBody
import com.tornevia.android.bookbox.common.data.api.body.VideoPublicDataBody
import com.tornevia.android.bookbox.common.data.api.body.FollowBody
import com.tornevia.android.bookbox.common.data.api.body.IdAndStatusBody
import com.tornevia.android.bookbox.common.data.api.body.IdPagingBody
import com.tornevia.android.bookbox.common.data.api.body.IdsBody
import com.tornevia.android.bookbox.common.data.api.body.LoginBody
import com.tornevia.android.bookbox.common.data.api.body.PagingBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.body.RegisterBody
import com.tornevia.android.bookbox.common.data.api.body.ResetPasswordBody
import com.tornevia.android.bookbox.common.data.api.body.SendCodeBody
import com.tornevia.android.bookbox.common.data.api.body.StatusListBody
import com.tornevia.android.bookbox.common.data.api.body.UpdateGenreBody
import com.tornevia.android.bookbox.common.data.api.body.UserProfileBody
import com.tornevia.android.bookbox.common.data.api.model.ApiAllGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiAppInfo
import com.tornevia.android.bookbox.common.data.api.model.ApiBook
import com.tornevia.android.bookbox.common.data.api.model.ApiBookMark
import com.tornevia.android.bookbox.common.data.api.model.ApiBookMarkAndTag
import com.tornevia.android.bookbox.common.data.api.model.ApiCommonTag
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiHomeStat
import com.tornevia.android.bookbox.common.data.api.model.ApiMe
import com.tornevia.android.bookbox.common.data.api.model.ApiPaginatedItems
import com.tornevia.android.bookbox.common.data.api.model.ApiPagination
import com.tornevia.android.bookbox.common.data.api.model.ApiRecommendBook
import com.tornevia.android.bookbox.common.data.api.model.ApiRecommendVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceBook
import com.tornevia.android.bookbox.common.data.api.model.ApiSearchSource
import com.tornevia.android.bookbox.common.data.api.model.ApiSupportSite
import com.tornevia.android.bookbox.common.data.api.body.SearchResourceBySourceBody
import com.tornevia.android.bookbox.common.data.api.model.ApiSourceVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiVideo
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMark
import com.tornevia.android.bookbox.stubserver.StandInServer.Companion.generic
import com.tornevia.android.bookbox.stubserver.StandInServer.Companion.listOf
import com.tornevia.android.bookbox.common.data.api.body.BatchInsertEpisodesBody
import com.tornevia.android.bookbox.common.data.api.body.DeleteTagBody
import com.tornevia.android.bookbox.common.data.api.body.InsertEpisodesBody
import com.tornevia.android.bookbox.common.data.api.body.SeriesDeleteVideoBody
import com.tornevia.android.bookbox.common.data.api.model.ApiUploadedImage
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoMarkAndTag
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoEpisode
import com.tornevia.android.bookbox.stubserver.StandInServer.Failure
import com.tornevia.android.bookbox.stubserver.StandInServer.Reply
import com.tornevia.android.bookbox.stubserver.StandInServer.Request
import com.tornevia.android.bookbox.stubserver.Store.Kind
import java.lang.reflect.Type
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlin.random.Random

class AppRoutes(private val server: StandInServer) {

    private val store get() = server.store

    fun route(r: Request): Reply = when ("${r.method} ${r.path}") {
        // accounts
        "POST sendcode" -> sendCode(r)
        "POST register" -> register(r)
        "POST login" -> login(r)
        "POST resetpwd" -> resetPassword(r)
        "POST logout" -> logout(r)
        "POST account/delete" -> deleteAccount(r)
        "GET me" -> ok(ApiMe::class.java, me(r.user(), null))
        "POST user/edit" -> editProfile(r)
        "GET app" -> ok(ApiAppInfo::class.java, ApiAppInfo(store.appVersion, store.appVersionContent, store.appVersionDownload,
            store.appVersionCreated.toString()))
        // an image uploaded from an editor (a cover, an avatar, a review's picture);
        // its URL reads it back (GET uploads/NAME, below)
        "POST upload" -> upload(r)
        // membership and payment
        "GET vip_compare" -> ok(ApiVipPayment::class.java, ApiVipPayment(store.vipLevels, store.vipComparison))
        "POST alipay/order" -> alipayOrder(r)
        "POST coupon/discount" -> useCoupon(r)
        // the More tab's entries: contributors, my feedback, my data exported
        "GET contributor/list" -> contributors()
        "POST feedback" -> postFeedback(r)
        "GET user/feedback" -> userFeedback(r)
        "GET user/export/data" -> exportData(r)
        "GET contribute_log" -> contributeLog(r)
        "POST author/follow" -> followCelebrity(r, store.followedAuthors, authors)
        "POST crew/follow" -> followCelebrity(r, store.followedCrew, crew)
        "POST user/square/author" -> followedAuthors(r)
        "POST user/square/crew" -> followedCrew(r)
        // genres
        "GET genre" -> ok(ApiAllGenre::class.java, ApiAllGenre(store.bookGenres, store.videoGenres))
        "GET user/genre" -> userGenre(r)
        "POST book/update_genre" -> updateGenre(r, Kind.BOOK)
        "POST video/update_genre" -> updateGenre(r, Kind.VIDEO)
        // rankings
        "GET doubanrank/book" -> douBanRank(r, Kind.BOOK)
        "GET doubanrank/video" -> douBanRank(r, Kind.VIDEO)
        "GET user/home_stat" -> homeStat(r)
        // discover: every reader's public book and video lists (the video square: recommend/videos, below)
        "POST public/booklist" -> publicCollections(r, Kind.BOOK)
        "POST public/videolist" -> publicCollections(r, Kind.VIDEO)
        // the batch tag editor: the caller's tags of several marked books or videos at once
        "POST tag/batch_update" -> batchUpdateTag(r)
        // searching the outside sources, and adding one of their items by its link
        "GET search_source/list" -> searchSources(r)
        "POST search_source/book" -> searchSource(r, Kind.BOOK)
        "POST search_source/video" -> searchSource(r, Kind.VIDEO)
        "POST parse/book" -> parseLink(r, Kind.BOOK)
        "POST parse/video" -> parseLink(r, Kind.VIDEO)
        "GET support_sites" -> supportSites()
        // books
        "POST book/insert" -> insertBook(r)
        "GET book/detail", "GET book/detail_simple" -> ok(ApiBook::class.java, book(find(r.long("id"), Kind.BOOK), r.uid))
        "POST book/follow" -> follow(r, Kind.BOOK)
        "POST user/book/update_status" -> updateStatus(r, Kind.BOOK)
        "POST user/book/update_mark" -> updateMark(r, Kind.BOOK)
        "GET user/book/mark" -> bookMarkAndTags(r)
        "POST user/books/delete_mark" -> deleteMarks(r, Kind.BOOK)
        "POST user/followed/book" -> followed(r, Kind.BOOK)
        "POST user/completed_book" -> completed(r, Kind.BOOK)
        "POST user/square/book_tag" -> tagSquare(r, Kind.BOOK)
        "POST user/tag/books" -> taggedList(r, Kind.BOOK)
        "POST genre/books" -> genreList(r, Kind.BOOK)
        "POST search/books" -> search(r, Kind.BOOK)
        // search my books
        "POST user/search/followed_book" -> searchFollowed(r, Kind.BOOK)
        // a book read again from its source link (book page), the caller's book tags
        // deleted (tag square)
        "POST reset/book" -> resetParse(r, Kind.BOOK)
        "POST user/book_tag/delete" -> deleteTags(r, Kind.BOOK)
        // browsing books by publisher
        "POST publisher/books" -> publisherList(r)
        // the books of a series, as a book's series row opens them
        "POST series/book" -> seriesBooks(r)
        // an author's page (the author as the stored books name them, and those books), the
        // book square (readers' public marks with a comment, of the asked book type)
        "POST author/detail" -> authorDetail(r)
        "POST author/books" -> authorBooks(r)
        "GET recommend/books" -> recommendBooks(r)
        // editing a book: its owner edits all of it, anyone its public data
        "POST book/update" -> updateBook(r)
        "POST book/publicupdate" -> updateBookPublicData(r)
        // a book's chapters edited or reset from its table of contents; authors
        // searched, entered and edited for a book
        "POST book/chapters_update" -> updateChapters(r)
        "POST book/chapters_reset" -> resetChapters(r)
        "POST search/author" -> ok(listOf(ApiAuthor::class.java), authors.search(r))
        "POST author/insert" -> ok(ApiAuthor::class.java, authors.insert(r))
        "POST author/update" -> ok(ApiAuthor::class.java, authors.update(r))
        // reading times, excerpts and reviews of books; statistics
        "POST readingtime/insert" -> insertReadingTime(r)
        "POST readingtime/list" -> readingTimes(r)
        "POST readingtime/delete" -> deleteReadingTime(r)
        "GET readingtime/latest_item" -> latestReadingTime(r)
        "GET dashboard/book_summarize" -> bookSummarize(r)
        "GET statistic" -> statistic(r)
        "POST bookexcerpt/insert" -> saveExcerpt(r, insert = true)
        "POST bookexcerpt/update" -> saveExcerpt(r, insert = false)
        "POST bookexcerpt/delete" -> deleteExcerpt(r)
        "POST user/book_excerpts" -> userExcerpts(r)
        "POST user/book/excerpt" -> excerptsOfBook(r)
        "POST bookreview/insert" -> saveReview(r, insert = true)
        "POST bookreview/update" -> saveReview(r, insert = false)
        "GET bookreview/detail" -> ok(ApiBookReview::class.java, bookReview(review(r.long("id"))))
        "POST bookreview/delete" -> deleteReview(r)
        "POST user/book_reviews" -> userReviews(r)
        "POST user/book/review" -> reviewOfBook(r)
        // excerpts and reviews: my video reviews, my book excerpts grouped by book
        "POST user/video_reviews" -> userVideoReviews(r)
        "POST user/square/book_excerpt" -> excerptSquare(r, Kind.BOOK)
        "POST user/video/excerpt" -> excerptsOfVideo(r)
        "POST videoexcerpt/delete" -> deleteVideoExcerpt(r)
        // excerpts and reviews: the video excerpt editor
        "POST videoexcerpt/insert" -> saveVideoExcerpt(r, insert = true)
        "POST videoexcerpt/update" -> saveVideoExcerpt(r, insert = false)
        // my video excerpts grouped by video; a video review's page
        "POST user/square/video_excerpt" -> excerptSquare(r, Kind.VIDEO)
        "GET videoreview/detail" -> ok(ApiVideoReview::class.java, videoReview(videoReviewOf(r.long("id"))))
        "POST videoreview/delete" -> deleteVideoReview(r)
        // the review editor's video reviews; the caller's review of a video (video page)
        "POST videoreview/insert" -> saveReview(r, insert = true, kind = Kind.VIDEO)
        "POST videoreview/update" -> saveReview(r, insert = false, kind = Kind.VIDEO)
        "POST user/video/review" -> reviewOfBook(r, Kind.VIDEO)
        // excerpts and reviews: importing a reading app's notes as excerpts of a book
        "GET book/chapters" -> ok(generic(List::class.java, String::class.java), find(r.long("id"), Kind.BOOK).chapters)
        "POST bookexcerpt/batch_insert" -> insertBatchExcerpts(r)
        // book detail: relevant items of a book or video
        "POST relevant/items" -> relevantItems(r)
        "POST relevant/insert" -> insertRelevant(r)
        "POST relevant/delete" -> deleteRelevant(r)
        // dashboard: the caller's excerpts and reviews of a year or month
        "GET user/timeline/bookexcerpt_review" -> timelineExcerptsAndReviews(r, Kind.BOOK)
        "GET user/timeline/videoexcerpt_review" -> timelineExcerptsAndReviews(r, Kind.VIDEO)
        // milestones: what the caller has completed
        "GET user/milestone/items" -> milestoneItems(r)
        // videos
        "POST video/insert" -> insertVideo(r)
        "GET video/detail", "GET video/detail_simple" -> ok(ApiVideo::class.java, video(find(r.long("id"), Kind.VIDEO), r.uid))
        "POST video/follow" -> follow(r, Kind.VIDEO)
        "POST user/video/update_status" -> updateStatus(r, Kind.VIDEO)
        "POST user/video/update_mark" -> updateMark(r, Kind.VIDEO)
        "POST user/videos/delete_mark" -> deleteMarks(r, Kind.VIDEO)
        "POST user/followed/video" -> followed(r, Kind.VIDEO)
        "POST user/completed_video" -> completed(r, Kind.VIDEO)
        "POST user/square/video_tag" -> tagSquare(r, Kind.VIDEO)
        "POST user/tag/videos" -> taggedList(r, Kind.VIDEO)
        "POST genre/videos" -> genreList(r, Kind.VIDEO)
        "POST search/videos" -> search(r, Kind.VIDEO)
        // search my videos
        "POST user/search/followed_video" -> searchFollowed(r, Kind.VIDEO)
        // the caller's mark of a video with its tags (mark dialog), a video read again
        // from its source link (video page), the caller's video tags deleted (tag square)
        "GET user/video/mark" -> videoMarkAndTags(r)
        "POST reset/video" -> resetParse(r, Kind.VIDEO)
        "POST user/video_tag/delete" -> deleteTags(r, Kind.VIDEO)
        "POST watchingtime/insert" -> insertWatchingTime(r)
        "POST watchingtime/list" -> watchingTimes(r)
        "POST watchingtime/delete" -> deleteWatchingTime(r)
        // a video's series, searching series, adding videos to one
        "GET video/series" -> ok(ApiSeries::class.java, store.series.firstOrNull { find(r.long("id"), Kind.VIDEO).id in it.videos }?.let(::series))
        "POST search/series" -> searchSeries(r)
        "POST series/video/add" -> seriesAddVideos(r)
        // kit (serieseditor): a new series, made from the video the editor was opened on
        "POST series/insert" -> insertSeries(r)
        "GET series/detail" -> seriesDetail(r)
        "POST series/update" -> updateSeries(r)
        "GET series/valid_video" -> validSeriesVideos(r)
        // a video taken out of its series (series editor)
        "POST series/video/delete" -> seriesDeleteVideo(r)
        // the episodes airing between two dates; a video's episodes written at once (air-date editor)
        "GET episodes" -> episodesByDate(r)
        "POST episode/batch_insert" -> batchInsertEpisodes(r)
        // the episode editor's air dates of a video's episodes
        "POST episode/insert" -> insertEpisodes(r)
        // the app's videos added from the seasons of a TMDB show (the TMDB show page)
        "GET tmdb/pair/tv" -> pairTmdbTv(r)
        // the app's videos added from TMDB movies (the source search's TMDB results)
        "GET tmdb/pair/movie" -> pairTmdbMovie(r)
        // the videos of a title, before one is added from TMDB (conflicts)
        "GET conflict/video" -> conflictVideos(r)
        // crew and genre videos, video editors: a crew member's page (the crew
        // member as the stored videos name them, and those videos)
        "POST crew/detail" -> crewDetail(r)
        "POST crew/videos" -> crewVideos(r)
        // the crew selector's search, the crew editor's new and changed crew members
        "POST search/crew" -> ok(listOf(ApiVideoCrew::class.java), crew.search(r))
        "POST crew/insert" -> ok(ApiVideoCrew::class.java, crew.insert(r))
        "POST crew/update" -> ok(ApiVideoCrew::class.java, crew.update(r))
        // editing a video: its owner edits all of it, anyone its public data
        "POST video/update" -> updateVideo(r)
        "POST video/publicupdate" -> updateVideoPublicData(r)
        // the video square (readers' public marks with a comment)
        "GET recommend/videos" -> recommendVideos(r)
        // collections: my book lists and video lists
        "POST user/booklist/list" -> userCollections(r, Kind.BOOK)
        "POST booklist/insert" -> insertCollection(r, Kind.BOOK)
        "POST user/videolist/list" -> userCollections(r, Kind.VIDEO)
        "POST videolist/insert" -> insertCollection(r, Kind.VIDEO)
        // a list's page, its items, editing, and adding/removing items
        "GET booklist/detail" -> ok(ApiBooklist::class.java, collection(ownCollection(r.long("id"), Kind.BOOK, r.uid, write = false), r.uid))
        "GET videolist/detail" -> ok(ApiVideolist::class.java, collection(ownCollection(r.long("id"), Kind.VIDEO, r.uid, write = false), r.uid))
        "POST booklist/books" -> collectionItems(r, Kind.BOOK)
        "POST videolist/videos" -> collectionItems(r, Kind.VIDEO)
        "POST booklist/update" -> updateCollection(r, Kind.BOOK)
        "POST videolist/update" -> updateCollection(r, Kind.VIDEO)
        "POST booklist/delete" -> deleteCollection(r, Kind.BOOK)
        "POST videolist/delete" -> deleteCollection(r, Kind.VIDEO)
        "POST booklist/add_books" -> changeChildren(r, Kind.BOOK, add = true)
        "POST videolist/add_videos" -> changeChildren(r, Kind.VIDEO, add = true)
        "POST booklist/remove_books" -> changeChildren(r, Kind.BOOK, add = false)
        "POST videolist/remove_videos" -> changeChildren(r, Kind.VIDEO, add = false)
        "POST user/booklist/review" -> itemReview(r, Kind.BOOK)
        "POST user/videolist/review" -> itemReview(r, Kind.VIDEO)
        "POST user/booklist/switcher" -> switcher(r, Kind.BOOK)
        "POST user/videolist/switcher" -> switcher(r, Kind.VIDEO)
        "POST user/booklist/add_remove_books" -> addRemove(r, Kind.BOOK)
        "POST user/videolist/add_remove_videos" -> addRemove(r, Kind.VIDEO)
        // importing a list from an outside site by its link (its items are parsed by the outside-source routes)
        "POST collection/book/import" -> importCollection(r, Kind.BOOK)
        "POST collection/video/import" -> importCollection(r, Kind.VIDEO)
        "POST user/booklist/entire" -> entireCollections(r, Kind.BOOK)
        "POST user/videolist/entire" -> entireCollections(r, Kind.VIDEO)
        // an uploaded image, by the URL upload gave
        else -> if (r.method == "GET" && r.path.startsWith("uploads/")) uploaded(r) else throw Failure(404, "资源不存在或已被删除")
    }

    // ---- replies

    private fun ok(type: Type, data: Any?): Reply =
        Reply(generic(ApiResponse::class.java, type), ApiResponse(message = "ok", data = data, code = 0))

    private fun done(): Reply = ok(Any::class.java, null)

    private fun page(kind: Kind, items: List<Any>, page: Int, limit: Int): Reply {
        val size = limit.coerceAtLeast(1)
        val from = ((page.coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
        val slice = items.subList(from, (from + size).coerceAtMost(items.size))
        val element = if (kind == Kind.BOOK) ApiBook::class.java else ApiVideo::class.java
        return Reply(
            generic(ApiResponse::class.java, generic(ApiPaginatedItems::class.java, element)),
            ApiResponse(message = "ok", data = ApiPaginatedItems(slice, pagination(items.size, page, size)), code = 0)
        )
    }

    private fun pagination(total: Int, page: Int, size: Int) =
        ApiPagination(totalCount = total, currentPage = page, totalPages = (total + size - 1) / size)

    // ---- accounts

    private fun sendCode(r: Request): Reply {
        val body = server.read(r, SendCodeBody::class.java)
        val exists = store.accounts.values.any { it.passport == body.passport }
        // codeType 1 registers a new passport, 2 resets the password of a known one.
        if (body.codeType == 1 && exists) throw Failure(400, "该账号已注册")
        if (body.codeType == 2 && !exists) throw Failure(404, "账号不存在")
        store.codes[body.passport] = "%06d".format(Random.nextInt(1_000_000))
        return done()
    }

    private fun checkCode(passport: String, code: String) {
        if (store.codes[passport] != code) throw Failure(400, "验证码错误")
        store.codes.remove(passport)
    }

    private fun register(r: Request): Reply {
        val body = server.read(r, RegisterBody::class.java)
        if (store.accounts.values.any { it.passport == body.passport }) throw Failure(400, "该账号已注册")
        if (body.password.length < 6) throw Failure(400, "密码至少6位")
        checkCode(body.passport, body.code)
        val account = Store.Account(store.newId(), body.passport, body.password,
            body.passport.substringBefore('@'), "", Instant.now())
        store.accounts[account.id] = account
        return ok(ApiMe::class.java, me(account.id, newToken(account.id)))
    }

    private fun login(r: Request): Reply {
        val body = server.read(r, LoginBody::class.java)
        val account = store.accounts.values.firstOrNull { it.passport == body.passport && it.password == body.password }
            ?: throw Failure(400, "账号或密码错误")
        return ok(ApiMe::class.java, me(account.id, newToken(account.id)))
    }

    private fun resetPassword(r: Request): Reply {
        val body = server.read(r, ResetPasswordBody::class.java)
        val account = store.accounts.values.firstOrNull { it.passport == body.passport }
            ?: throw Failure(404, "账号不存在")
        checkCode(body.passport, body.code)
        account.password = body.password
        store.tokens.values.removeAll { it == account.id }
        return ok(ApiMe::class.java, me(account.id, newToken(account.id)))
    }

    private fun logout(r: Request): Reply {
        val uid = r.user()
        store.tokens.values.removeAll { it == uid }
        return done()
    }

    private fun deleteAccount(r: Request): Reply {
        val uid = r.user()
        store.tokens.values.removeAll { it == uid }
        store.marks.removeAll { it.uid == uid }
        store.accounts.remove(uid)
        return done()
    }

    private fun editProfile(r: Request): Reply {
        val body = server.read(r, UserProfileBody::class.java)
        val account = store.accounts.getValue(r.user())
        account.name = body.name
        account.avatar = body.avatar
        return ok(ApiMe::class.java, me(account.id, null))
    }

    private fun newToken(uid: Long): Pair<String, Instant> {
        val token = UUID.randomUUID().toString()
        store.tokens[token] = uid
        return token to Instant.now().plus(Duration.ofDays(30))
    }

    private fun me(uid: Long, token: Pair<String, Instant>?): ApiMe {
        val account = store.accounts[uid] ?: throw Failure(401, "请先登录")
        return ApiMe(
            id = account.id, name = account.name, avatar = account.avatar,
            vipExpiry = account.vipExpiry?.toString(), vipLifetime = account.vipLifetime, created = account.created.toString(), token = token?.first,
            tokenExpiry = token?.second?.toString(), role = 0,
        )
    }

    // ---- membership and payment: an order is the string the app hands to the Alipay
    // SDK; nothing here pays it, so the account stays unpaid.

    private fun level(code: Int): ApiVipLevel =
        store.vipLevels.firstOrNull { it.type == code } ?: throw Failure(400, "无效的会员等级")

    private fun order(uid: Long, level: ApiVipLevel, price: String, coupon: String?): Reply {
        val order = Store.Order(UUID.randomUUID().toString(), uid, level.type!!, price, coupon)
        store.orders += order
        // The order string holds only out_trade_no, subject and total_amount, with no app_id,
        // biz_content or sign. The Alipay SDK's payment call has nothing here it can pay, unlike
        // the signed order string that SDK expects.
        return ok(String::class.java,
            "out_trade_no=${order.id}&subject=${level.title}&total_amount=${price.removePrefix("¥")}")
    }

    private fun alipayOrder(r: Request): Reply {
        val uid = r.user()
        val level = level(server.read(r, CreateAlipayOrderBody::class.java).level)
        return order(uid, level, level.price!!, null)
    }

    private fun useCoupon(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, UseCouponBody::class.java)
        val price = store.coupons[body.code] ?: throw Failure(400, "优惠码无效")
        return order(uid, level(body.level), price, body.code)
    }

    // ---- the More tab's entries. A contributor is an account that added books or videos,
    // counted by how many; a feedback is kept as sent, its reply, fix and item are the operators'.

    private fun contributors(): Reply {
        val counts = store.resources.values.groupingBy { it.owner }.eachCount()
        val items = counts.entries.sortedByDescending { it.value }.mapNotNull { (uid, count) ->
            store.accounts[uid]?.let { ApiContributor(it.id, it.name, it.avatar, count, it.created.toString()) }
        }
        return ok(listOf(ApiContributor::class.java), items)
    }

    /** The changes made to one item's public entry, newest first. */
    private fun contributeLog(r: Request): Reply {
        val id = r.long("id")
        val type = r.string("type")
        val items = store.contributeLogs.filter { it.resourceId == id && it.type == type }.sortedByDescending { it.created }.map {
            val account = store.accounts[it.uid]
            ApiContributeLog(it.id, it.uid, account?.name.orEmpty(), account?.avatar.orEmpty(), it.field, it.action,
                it.originalValue, it.value, it.created.toString())
        }
        return ok(listOf(ApiContributeLog::class.java), items)
    }

    private fun postFeedback(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, FeedbackBody::class.java)
        store.feedback += Store.Feedback(store.newId(), uid, body.title, body.content, Instant.now())
        return done()
    }

    private fun userFeedback(r: Request): Reply {
        val uid = r.user()
        val items = store.feedback.filter { it.uid == uid }.sortedByDescending { it.created }.map {
            ApiFeedback(it.id, it.uid, it.title, it.content, it.reply, it.fixed, it.created.toString(), it.resourceData)
        }
        return ok(listOf(ApiFeedback::class.java), items)
    }

    /** One kind of the caller's data a time (the target codes of ExportDataTarget), the rest left empty. */
    private fun exportData(r: Request): Reply {
        val uid = r.user()
        fun marked(kind: Kind) = store.marks.filter { it.uid == uid && it.kind == kind }.mapNotNull { store.resources[it.resourceId] }
        fun times(kind: Kind) = store.times.filter { it.uid == uid && it.kind == kind }
        fun excerpts(kind: Kind) = store.excerpts.filter { it.uid == uid && it.kind == kind }
        fun reviews(kind: Kind) = store.reviews.filter { it.uid == uid && it.kind == kind }
        val empty = ApiExportData(null, null, null, null, null, null, null, null)
        val data = when (r.int("target")) {
            0 -> empty.copy(book = marked(Kind.BOOK).map { book(it, uid) })
            1 -> empty.copy(redingTime = times(Kind.BOOK).map(::readingTime))
            2 -> empty.copy(bookExcerpt = excerpts(Kind.BOOK).map(::bookExcerpt))
            3 -> empty.copy(bookReview = reviews(Kind.BOOK).map(::bookReview))
            4 -> empty.copy(video = marked(Kind.VIDEO).map { video(it, uid) })
            5 -> empty.copy(watchingTime = times(Kind.VIDEO).map(::watchingTime))
            6 -> empty.copy(videoExcerpt = excerpts(Kind.VIDEO).map(::videoExcerpt))
            7 -> empty.copy(videoReview = reviews(Kind.VIDEO).map(::videoReview))
            else -> throw Failure(400, "无效的导出类型")
        }
        return ok(ApiExportData::class.java, data)
    }

    // My follows: the authors and crew members (Celebrities, below) a user follows; an author's or
    // crew member's works are the stored items that name them.

    private fun <T> followCelebrity(r: Request, followed: MutableMap<Long, MutableSet<Long>>, celebrities: Celebrities<T>): Reply {
        val uid = r.user()
        val body = server.read(r, FollowBody::class.java)
        celebrities.find(body.subjectId)
        val mine = followed.getOrPut(uid) { mutableSetOf() }
        if (body.follow) mine += body.subjectId else mine -= body.subjectId
        return done()
    }

    private fun followedAuthors(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, PagingBody::class.java)
        val items = store.followedAuthors[uid].orEmpty().mapNotNull { id ->
            authors.all().firstOrNull { it.id == id }?.copy(worksCount = authors.works(id).size)
        }
        return pageOf(ApiAuthor::class.java, items, body.page, body.limit)
    }

    private fun followedCrew(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, PagingBody::class.java)
        val items = store.followedCrew[uid].orEmpty().mapNotNull { id ->
            crew.all().firstOrNull { it.id == id }?.copy(worksCount = crew.works(id).size)
        }
        return pageOf(ApiVideoCrew::class.java, items, body.page, body.limit)
    }

    // ---- genres and statistics

    private fun userGenre(r: Request): Reply {
        val account = store.accounts.getValue(r.user())
        return ok(ApiAllGenre::class.java, ApiAllGenre(
            store.bookGenres.filter { it.id in account.bookGenres },
            store.videoGenres.filter { it.id in account.videoGenres },
        ))
    }

    private fun updateGenre(r: Request, kind: Kind): Reply {
        r.user()
        val body = server.read(r, UpdateGenreBody::class.java)
        val resource = find(body.id, kind)
        val catalogue = if (kind == Kind.BOOK) store.bookGenres else store.videoGenres
        val before = resource.genre
        resource.genre = body.genre.map { g -> catalogue.firstOrNull { it.id == g.id } ?: throw Failure(400, "无效的分类") }
        resource.type = body.type
        // the change goes into the item's contribution log
        store.contributeLogs += Store.ContributeLog(store.newId(), r.user(), kind.api, resource.id, "分类", "修改",
            before.joinToString(" ") { it.name.orEmpty() }, resource.genre.joinToString(" ") { it.name.orEmpty() }, Instant.now())
        return done()
    }

    private fun homeStat(r: Request): Reply {
        val uid = r.user()
        val kind = Kind.values().firstOrNull { it.api == r.string("type") } ?: throw Failure(400, "无效的类型")
        val mine = store.marks.filter { it.uid == uid && it.kind == kind }
        return ok(ApiHomeStat::class.java, ApiHomeStat(completed = mine.count { it.status == COMPLETED }, totals = mine.size))
    }

    // ---- books and videos

    private fun find(id: Long, kind: Kind): Store.Resource =
        store.resources[id]?.takeIf { it.kind == kind } ?: throw Failure(404, "资源不存在或已被删除")

    private fun insertBook(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, CreateBookBody::class.java)
        if (body.title.isBlank()) throw Failure(400, "书名不能为空")
        val book = Store.Resource(
            id = store.newId(), owner = uid, kind = Kind.BOOK, type = body.type, title = body.title,
            avatar = body.avatar, country = body.country, publisher = body.publisher,
            publishTime = body.publishTime, desc = body.desc, sourceName = body.sourceName,
            sourceUrl = body.sourceUrl, genre = body.genre, authors = body.author, created = Instant.now(),
            series = body.series,
        )
        store.resources[book.id] = book
        followInto(uid, Kind.BOOK, book.id, body.collectionId)
        return ok(ApiBook::class.java, book(book, uid))
    }

    private fun insertVideo(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, CreateVideoBody::class.java)
        if (body.title.isBlank()) throw Failure(400, "标题不能为空")
        val video = Store.Resource(
            id = store.newId(), owner = uid, kind = Kind.VIDEO, type = body.type, title = body.title,
            avatar = body.avatar, country = body.country, publisher = "", publishTime = body.publishTime,
            desc = body.desc, sourceName = body.sourceName, sourceUrl = body.sourceUrl, genre = body.genre,
            crew = body.crew, episodes = body.episodes, season = body.season, created = Instant.now(),
        ).apply { tmdb = body.tmdb; tmdbSeason = body.tmdbSeasonNumber }
        store.resources[video.id] = video
        followInto(uid, Kind.VIDEO, video.id, body.collectionId)
        return ok(ApiVideo::class.java, video(video, uid))
    }

    private fun follow(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, FollowBody::class.java)
        find(body.subjectId, kind)
        var mark = store.mark(uid, kind, body.subjectId)
        if (body.follow) {
            mark = followInto(uid, kind, body.subjectId, body.series)
        } else {
            mark?.let { store.marks.remove(it) }
        }
        return if (kind == Kind.BOOK) ok(ApiBookMark::class.java, mark?.let(::bookMark))
        else ok(ApiVideoMark::class.java, mark?.let(::videoMark))
    }

    // What an insert or a follow carries. The creator or follower marks the item (want to,
    // unless marked already), and it joins the caller's lists the request names (the lists picked in
    // the source searches' follow and conflict dialogs).
    private fun followInto(uid: Long, kind: Kind, id: Long, lists: List<Long>): Store.Mark {
        val mark = store.mark(uid, kind, id) ?: Instant.now().let { now ->
            Store.Mark(uid, kind, id, status = WANT_TO, statusTime = now, created = now).also { store.marks += it }
        }
        lists.forEach { addItems(ownCollection(it, kind, uid), listOf(id)) }
        return mark
    }

    private fun updateStatus(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, IdAndStatusBody::class.java)
        if (body.status !in WANT_TO..DROPPED) throw Failure(400, "无效的状态")
        val mark = store.mark(uid, kind, body.id) ?: throw Failure(404, "尚未标记")
        mark.status = body.status
        mark.statusTime = Instant.now()
        return ok(String::class.java, mark.statusTime.toString())
    }

    private fun updateMark(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, CommonMarkBody::class.java)
        find(body.id, kind)
        if (body.status !in WANT_TO..DROPPED) throw Failure(400, "无效的状态")
        // The app sends the status date (yyyy-MM-dd): it stands as that day's start.
        val statusTime = body.statusTime.takeIf { it.isNotBlank() }
            ?.let { runCatching { LocalDate.parse(it) }.getOrElse { throw Failure(400, "日期无效") } }
            ?.atStartOfDay(java.time.ZoneId.systemDefault())?.toInstant() ?: Instant.now()
        val mark = store.mark(uid, kind, body.id)
            ?: Store.Mark(uid, kind, body.id, body.status, statusTime, created = Instant.now()).also { store.marks += it }
        mark.status = body.status
        mark.statusTime = statusTime
        mark.fullRating = body.fullRating
        mark.review = body.review
        mark.isPublic = body.isPublic
        mark.tags = body.tags.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        return Reply(generic(ApiResponse::class.java, listOf(ApiCommonTag::class.java)),
            ApiResponse(message = "ok", data = mark.tags.map { tag(uid, kind, it, body.id) }, code = 0))
    }

    /** The caller's mark of one book with its tags; both empty while the book is not marked. */
    private fun bookMarkAndTags(r: Request): Reply {
        val uid = r.user()
        val bookId = r.long("id")
        val mark = store.mark(uid, Kind.BOOK, bookId)
        return ok(ApiBookMarkAndTag::class.java,
            ApiBookMarkAndTag(mark?.let(::bookMark), mark?.tags.orEmpty().map { tag(uid, Kind.BOOK, it, bookId) }))
    }

    private fun deleteMarks(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val ids = server.read(r, IdsBody::class.java).ids.toSet()
        store.marks.removeAll { it.uid == uid && it.kind == kind && it.resourceId in ids }
        return done()
    }

    /** The caller's marked items, filtered and sorted as StatusListBody asks. */
    private fun followed(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, StatusListBody::class.java)
        val minRating = body.rating.getOrNull(0) ?: 0
        val maxRating = body.rating.getOrNull(1) ?: 10
        val items = store.marks.filter { it.uid == uid && it.kind == kind }
            .filter { body.status == ALL || it.status == body.status }
            .filter { it.fullRating / 10 in minRating..maxRating }
            .filter { body.tag.isEmpty() || body.tag in it.tags }
            .map { it to store.resources.getValue(it.resourceId) }
            .filter { (_, res) -> body.type < 0 || res.type == body.type }
            .filter { (_, res) -> body.genreId <= 0 || res.genre.any { it.id == body.genreId } }
            .filter { (_, res) -> body.country.isEmpty() || res.country == body.country }
            .filter { (_, res) -> body.publishYear <= 0 || res.publishTime.startsWith(body.publishYear.toString()) }
            .filter { (_, res) -> body.publisher.isEmpty() || res.publisher == body.publisher }
            .filter { (_, res) -> body.author.isEmpty() || res.authors.any { it.name == body.author } }
            .filter { (mark, _) -> body.monthRange <= 0 || mark.statusTime.isAfter(Instant.now().minus(Duration.ofDays(30L * body.monthRange))) }
            .let { sortMarks(it, body.sort) }
            .map { (_, res) -> render(res, uid) }
        return page(kind, items, body.page, body.limit)
    }

    private fun sortMarks(items: List<Pair<Store.Mark, Store.Resource>>, sort: String): List<Pair<Store.Mark, Store.Resource>> {
        val descending = sort.startsWith("-")
        val sorted = when (sort.removePrefix("-")) {
            "rating" -> items.sortedBy { it.first.fullRating }
            "title" -> items.sortedBy { it.second.title }
            "status_time" -> items.sortedBy { it.first.statusTime }
            else -> items.sortedBy { it.first.created }
        }
        return if (descending) sorted.reversed() else sorted
    }

    private fun completed(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, PagingBody::class.java)
        val items = store.marks.filter { it.uid == uid && it.kind == kind && it.status == COMPLETED }
            .sortedByDescending { it.statusTime }
            .map { render(store.resources.getValue(it.resourceId), uid) }
        return page(kind, items, body.page, body.limit)
    }

    /** The caller's tags of one kind with how many items carry each, most used first. */
    private fun tagSquare(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, PagingBody::class.java)
        val counts = store.marks.filter { it.uid == uid && it.kind == kind }.flatMap { it.tags }
            .groupingBy { it }.eachCount()
        val tags = counts.entries.sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
            .map { ApiCommonTag(id = tagId(it.key), resourceId = null, uid = uid, name = it.key, count = it.value) }
        val size = body.limit.coerceAtLeast(1)
        val from = ((body.page.coerceAtLeast(1) - 1) * size).coerceAtMost(tags.size)
        return Reply(
            generic(ApiResponse::class.java, generic(ApiPaginatedItems::class.java, ApiCommonTag::class.java)),
            ApiResponse(message = "ok", code = 0, data = ApiPaginatedItems(
                tags.subList(from, (from + size).coerceAtMost(tags.size)), pagination(tags.size, body.page, size))),
        )
    }

    private fun taggedList(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, QueryPagingBody::class.java)
        val items = store.marks.filter { it.uid == uid && it.kind == kind && body.query in it.tags }
            .map { it to store.resources.getValue(it.resourceId) }
            .let { sortMarks(it, body.sort) }
            .map { (_, res) -> render(res, uid) }
        return page(kind, items, body.page, body.limit)
    }

    private fun genreList(r: Request, kind: Kind): Reply {
        val body = server.read(r, IdPagingBody::class.java)
        val items = store.resources.values.filter { it.kind == kind && it.genre.any { g -> g.id == body.id } }
            .filter { !body.filterMe || (r.uid != null && store.mark(r.uid, kind, it.id) != null) }
            .sortedByDescending { it.created }
            .map { render(it, r.uid) }
        return page(kind, items, body.page, body.limit)
    }

    // a publisher's books, as the publisher is written on each book (query = its name)
    private fun publisherList(r: Request): Reply {
        val body = server.read(r, QueryPagingBody::class.java)
        val items = store.resources.values.filter { it.kind == Kind.BOOK && it.publisher == body.query }
            .filter { !body.filterMe || (r.uid != null && store.mark(r.uid, Kind.BOOK, it.id) != null) }
            .sortedByDescending { it.created }
            .map { render(it, r.uid) }
        return page(Kind.BOOK, items, body.page, body.limit)
    }

    // ---- a series' books are the stored books that name it, newest first.
    private fun seriesBooks(r: Request): Reply {
        val body = server.read(r, QueryPagingBody::class.java)
        val items = store.resources.values.filter { it.kind == Kind.BOOK && it.series.isNotBlank() && it.series == body.query }
            .filter { !body.filterMe || (r.uid != null && store.mark(r.uid, Kind.BOOK, it.id) != null) }
            .sortedByDescending { it.created }
            .map { render(it, r.uid) }
        return page(Kind.BOOK, items, body.page, body.limit)
    }

    private fun search(r: Request, kind: Kind): Reply {
        val body = server.read(r, QueryPagingBody::class.java)
        val query = body.query.trim()
        val items = store.resources.values.filter { it.kind == kind }
            .filter { query.isEmpty() || it.title.contains(query, ignoreCase = true) ||
                it.authors.any { a -> a.name.orEmpty().contains(query, ignoreCase = true) } }
            .filter { !body.filterMe || (r.uid != null && store.mark(r.uid, kind, it.id) != null) }
            .sortedByDescending { it.created }
            .map { render(it, r.uid) }
        return page(kind, items, body.page, body.limit)
    }

    // an author is known by the stored books that name them; works_count counts those books.
    private fun authorDetail(r: Request): Reply {
        val id = server.read(r, IdBody::class.java).id
        return ok(ApiAuthor::class.java, authors.find(id).copy(worksCount = authors.works(id).size))
    }

    private fun authorBooks(r: Request): Reply {
        val body = server.read(r, IdPagingBody::class.java)
        val items = store.resources.values.filter { it.kind == Kind.BOOK && it.authors.any { a -> a.id == body.id } }
            .filter { !body.filterMe || (r.uid != null && store.mark(r.uid, Kind.BOOK, it.id) != null) }
            .sortedByDescending { it.created }
            .map { render(it, r.uid) }
        return page(Kind.BOOK, items, body.page, body.limit)
    }

    private fun updateBook(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, CreateBookBody::class.java)
        val book = find(body.id, Kind.BOOK)
        if (book.owner != uid) throw Failure(403, "无权进行此项操作")
        if (body.title.isBlank()) throw Failure(400, "书名不能为空")
        book.type = body.type; book.title = body.title; book.avatar = body.avatar; book.country = body.country
        book.publisher = body.publisher; book.publishTime = body.publishTime; book.desc = body.desc
        book.sourceName = body.sourceName; book.sourceUrl = body.sourceUrl; book.genre = body.genre; book.authors = body.author
        book.series = body.series
        return ok(Long::class.javaObjectType, book.id)
    }

    private fun updateBookPublicData(r: Request): Reply {
        r.user()
        val body = server.read(r, BookPublicDataBody::class.java)
        val book = find(body.id, Kind.BOOK)
        if (body.title.isBlank()) throw Failure(400, "书名不能为空")
        book.type = body.type; book.title = body.title; book.avatar = body.avatar; book.country = body.country
        book.publishTime = body.publishTime; book.desc = body.desc; book.genre = body.genres; book.authors = body.authors
        book.subtitle = body.subtitle; book.alias = body.alias; book.series = body.series; book.pages = body.pages
        book.releasing = body.inReleasing
        return done()
    }

    // ---- chapters come as one string joined by "###" (the app's DataHelper form).
    private fun updateChapters(r: Request): Reply {
        r.user()
        val body = server.read(r, IdChapterBody::class.java)
        val book = find(body.id, Kind.BOOK)
        if (book.chaptersBeforeEdit == null) book.chaptersBeforeEdit = book.chapters
        book.chapters = body.chapter.takeIf { it.isNotBlank() }?.split("###") ?: emptyList()
        return done()
    }

    private fun resetChapters(r: Request): Reply {
        r.user()
        val book = find(server.read(r, IdBody::class.java).id, Kind.BOOK)
        book.chaptersBeforeEdit?.let { book.chapters = it }
        book.chaptersBeforeEdit = null
        return ok(generic(List::class.java, String::class.java), book.chapters)
    }

    // ---- authors (of books) and crew members (of videos): one rule for both. A celebrity is one
    // entered in its editor (author/insert, crew/insert: store.authors, store.crew) or one a stored
    // book or video names; an edit (author/update, crew/update) keeps the name, is kept with the
    // entered ones and changes the celebrity wherever a book or video names it (each keeping its role
    // and place there). A search finds those whose name holds the query; a blank query finds none
    // (the selectors and the search tab never send one; a retry before any search does).
    private class Celebrities<T>(
        val entered: MutableMap<Long, T>,
        val named: (Store.Resource) -> List<T>,
        val rename: (Store.Resource, List<T>) -> Unit,
        val id: (T) -> Long?,
        val name: (T) -> String?,
        val make: (Long, UpdateCelebrityBody) -> T,
        val edit: (T, UpdateCelebrityBody) -> T,
    )

    private val authors = Celebrities(store.authors, { it.authors }, { res, list -> res.authors = list }, ApiAuthor::id,
        ApiAuthor::name, { id, b -> ApiAuthor(id, null, b.name, b.avatar, b.intro, 0, b.officialUrl, "", 0, null) },
        { a, b -> a.copy(avatar = b.avatar, intro = b.intro, officialUrl = b.officialUrl) })

    private val crew = Celebrities(store.crew, { it.crew }, { res, list -> res.crew = list }, ApiVideoCrew::id,
        ApiVideoCrew::name, { id, b -> ApiVideoCrew(id, null, b.name, b.avatar, b.intro, 0, b.officialUrl, 0, "", "", 0, null) },
        { c, b -> c.copy(avatar = b.avatar, intro = b.intro, officialUrl = b.officialUrl) })

    private fun <T> Celebrities<T>.all(): List<T> = (entered.values + store.resources.values.flatMap(named)).distinctBy(id)

    private fun <T> Celebrities<T>.find(celebrityId: Long): T =
        all().firstOrNull { id(it) == celebrityId } ?: throw Failure(404, "资源不存在或已被删除")

    private fun <T> Celebrities<T>.works(celebrityId: Long): List<Store.Resource> =
        store.resources.values.filter { res -> named(res).any { id(it) == celebrityId } }

    private fun <T> Celebrities<T>.search(r: Request): List<T> {
        val query = server.read(r, QueryBody::class.java).query.trim()
        return all().filter { query.isNotEmpty() && name(it).orEmpty().contains(query, ignoreCase = true) }
    }

    private fun <T> Celebrities<T>.insert(r: Request): T {
        r.user()
        val body = server.read(r, UpdateCelebrityBody::class.java)
        if (body.name.isBlank()) throw Failure(400, "姓名不能为空")
        return make(store.newId(), body).also { entered[id(it)!!] = it }
    }

    private fun <T> Celebrities<T>.update(r: Request): T {
        r.user()
        val body = server.read(r, UpdateCelebrityBody::class.java)
        val edited = edit(find(body.id), body)
        entered[body.id] = edited
        works(body.id).forEach { res -> rename(res, named(res).map { if (id(it) == body.id) edit(it, body) else it }) }
        return edited
    }

    private fun recommendBooks(r: Request): Reply {
        val type = r.int("type")
        val items = store.marks.filter { it.kind == Kind.BOOK && it.isPublic && it.review.isNotBlank() }
            .mapNotNull { mark -> store.resources[mark.resourceId]?.takeIf { it.type == type }?.let { mark to it } }
            .sortedByDescending { (mark, _) -> mark.statusTime }
            .mapIndexed { index, (mark, book) ->
                val user = store.accounts[mark.uid]
                ApiRecommendBook(
                    id = index + 1L, uid = mark.uid, username = user?.name.orEmpty(), userAvatar = user?.avatar.orEmpty(),
                    fullRating = mark.fullRating, comment = mark.review, bookId = book.id, avatar = book.avatar,
                    title = book.title, caption = book.authors.mapNotNull { it.name }.joinToString(" / "), desc = book.desc,
                    platformRating = "", created = mark.statusTime.toString(), type = book.type, upCount = 0, isUp = false,
                    reviewCount = store.marks.count { it.kind == Kind.BOOK && it.resourceId == book.id },
                )
            }
        return pageOf(ApiRecommendBook::class.java, items, r.int("page"), r.int("page_size"))
    }

    // the given tags replace the tags of the caller's marks of the given items; the reply
    // holds one tag per item and name.
    private fun batchUpdateTag(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, BatchUpdateTagBody::class.java)
        val kind = Kind.entries.first { it.api == body.type }
        val marks = body.id.mapNotNull { store.mark(uid, kind, it) }
        marks.forEach { it.tags = body.tag.distinct() }
        val tags = marks.flatMap { mark ->
            mark.tags.map { ApiCommonTag(id = tagId(it), resourceId = mark.resourceId, uid = uid, name = it, count = 1) }
        }
        return Reply(generic(ApiResponse::class.java, generic(List::class.java, ApiCommonTag::class.java)),
            ApiResponse(message = "ok", code = 0, data = tags))
    }

    // discover: every reader's public lists of the kind, the last changed first.
    private fun publicCollections(r: Request, kind: Kind): Reply {
        val body = server.read(r, PagingBody::class.java)
        val items = store.collections.filter { it.kind == kind && it.isPublic }
            .sortedByDescending { it.modify }
            .map { collection(it, r.uid) }
        val size = body.limit.coerceAtLeast(1)
        val from = ((body.page.coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
        return Reply(
            generic(ApiResponse::class.java, generic(ApiPaginatedItems::class.java, collectionType(kind))),
            ApiResponse(message = "ok", code = 0, data = ApiPaginatedItems(
                items.subList(from, (from + size).coerceAtMost(items.size)), pagination(items.size, body.page, size))),
        )
    }

    // the caller's marked resources whose name (or tag, author, publisher, crew: the
    // body's target) holds the query; a tag query may name several tags joined by commas (the tag
    // square's search), each held by one of the item's tags.
    private fun searchFollowed(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, QueryMineBody::class.java)
        val query = body.query.trim()
        fun has(value: String?) = value.orEmpty().contains(query, ignoreCase = true)
        val items = store.marks.filter { it.uid == uid && it.kind == kind }
            .map { it to store.resources.getValue(it.resourceId) }
            .filter { (mark, res) ->
                when (body.target) {
                    "tag" -> query.split(",").all { term -> mark.tags.any { it.contains(term.trim(), ignoreCase = true) } }
                    "author" -> res.authors.any { has(it.name) }
                    "publisher" -> has(res.publisher)
                    "crew" -> res.crew.any { has(it.name) }
                    else -> has(res.title)
                }
            }
            .let { sortMarks(it, body.sort) }
            .map { (_, res) -> render(res, uid) }
        return page(kind, items, body.page, body.limit)
    }

    // ---- collections

    private fun collection(c: Store.Collection, uid: Long?): Any {
        val owner = store.accounts[c.uid]
        // The cover is the covers of the first items, joined by commas.
        val avatar = c.items.take(3).mapNotNull { store.resources[it]?.avatar?.ifEmpty { null } }.joinToString(",")
        return if (c.kind == Kind.BOOK) {
            ApiBooklist(c.isPublic, c.uid == uid, c.items.size, 0, c.id, c.uid, owner?.name, owner?.avatar,
                c.title, avatar, c.intro, c.created.toString(), c.modify.toString())
        } else {
            ApiVideolist(c.id, c.uid, owner?.name, owner?.avatar, c.title, avatar, c.intro, c.created.toString(),
                c.modify.toString(), c.items.size, c.isPublic, c.uid == uid, 0)
        }
    }

    private fun collectionType(kind: Kind): Class<*> = if (kind == Kind.BOOK) ApiBooklist::class.java else ApiVideolist::class.java

    private fun userCollections(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, PagingBody::class.java)
        val items = store.collections.filter { it.uid == uid && it.kind == kind }
            .sortedByDescending { it.modify }
            .map { collection(it, uid) }
        val size = body.limit.coerceAtLeast(1)
        val from = ((body.page.coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
        return Reply(
            generic(ApiResponse::class.java, generic(ApiPaginatedItems::class.java, collectionType(kind))),
            ApiResponse(message = "ok", code = 0, data = ApiPaginatedItems(
                items.subList(from, (from + size).coerceAtMost(items.size)), pagination(items.size, body.page, size))),
        )
    }

    private fun insertCollection(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, CollectionBody::class.java)
        if (body.title.isBlank()) throw Failure(400, "名称不能为空")
        val now = Instant.now()
        val c = Store.Collection(store.newId(), uid, kind, body.title, body.intro, body.public, now, now)
        store.collections += c
        return ok(collectionType(kind), collection(c, uid))
    }

    /** A list the caller may read (own or public), or, with [write], one the caller owns. */
    private fun ownCollection(id: Long, kind: Kind, uid: Long?, write: Boolean = true): Store.Collection {
        val c = store.collections.firstOrNull { it.id == id && it.kind == kind } ?: throw Failure(404, "列表不存在或已被删除")
        if (c.uid != uid && (write || !c.isPublic)) throw Failure(403, "你无权进行此项操作")
        return c
    }

    private fun collectionItems(r: Request, kind: Kind): Reply {
        val body = server.read(r, IdPagingBody::class.java)
        val c = ownCollection(body.id, kind, r.uid, write = false)
        // Latest added first.
        val items = c.items.reversed().mapNotNull { id ->
            val res = store.resources[id] ?: return@mapNotNull null
            val created = (c.added[id] ?: c.created).toString()
            if (kind == Kind.BOOK) ApiBooklistBook(book(res, r.uid), id, c.id, c.reviews[id].orEmpty(), created)
            else ApiVideolistVideo(video(res, r.uid), id, c.id, c.reviews[id].orEmpty(), created)
        }
        val size = body.limit.coerceAtLeast(1)
        val from = ((body.page.coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
        val element = if (kind == Kind.BOOK) ApiBooklistBook::class.java else ApiVideolistVideo::class.java
        return Reply(
            generic(ApiResponse::class.java, generic(ApiPaginatedItems::class.java, element)),
            ApiResponse(message = "ok", code = 0, data = ApiPaginatedItems(
                items.subList(from, (from + size).coerceAtMost(items.size)), pagination(items.size, body.page, size))),
        )
    }

    private fun updateCollection(r: Request, kind: Kind): Reply {
        val body = server.read(r, CollectionBody::class.java)
        val c = ownCollection(body.id, kind, r.user())
        if (body.title.isBlank()) throw Failure(400, "名称不能为空")
        c.title = body.title
        c.intro = body.intro
        c.isPublic = body.public
        c.modify = Instant.now()
        return ok(collectionType(kind), collection(c, c.uid))
    }

    private fun deleteCollection(r: Request, kind: Kind): Reply {
        val c = ownCollection(server.read(r, IdBody::class.java).id, kind, r.user())
        store.collections.remove(c)
        return done()
    }

    private fun addItems(c: Store.Collection, ids: List<Long>) {
        val now = Instant.now()
        ids.filter { it !in c.items }.forEach { id ->
            if (store.resources[id]?.kind != c.kind) throw Failure(404, "资源不存在或已被删除")
            c.items += id
            c.added[id] = now
        }
        c.modify = now
    }

    private fun removeItems(c: Store.Collection, ids: List<Long>) {
        c.items.removeAll(ids.toSet())
        ids.forEach { c.added.remove(it); c.reviews.remove(it) }
        c.modify = Instant.now()
    }

    // children_ids: the items' ids joined by commas.
    private fun changeChildren(r: Request, kind: Kind, add: Boolean): Reply {
        val body = server.read(r, CollectionChangeChildrenBody::class.java)
        val c = ownCollection(body.id, kind, r.user())
        val ids = body.childIds.split(',').mapNotNull { it.trim().toLongOrNull() }
        if (add) addItems(c, ids) else removeItems(c, ids)
        return done()
    }

    private fun itemReview(r: Request, kind: Kind): Reply {
        val body = server.read(r, CollectionReviewBody::class.java)
        val c = ownCollection(body.listId, kind, r.user())
        if (body.id !in c.items) throw Failure(404, "资源不存在或已被删除")
        c.reviews[body.id] = body.review
        return done()
    }

    // Every list of the caller, with check 1 when it holds all of the given items, 2 when some, 0 when none.
    private fun switcher(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val ids = server.read(r, IdsBody::class.java).ids
        val lists = store.collections.filter { it.uid == uid && it.kind == kind }.sortedByDescending { it.modify }.map { c ->
            val held = ids.count { it in c.items }
            val check = if (ids.isNotEmpty() && held == ids.size) 1 else if (held > 0) 2 else 0
            when (val api = collection(c, uid)) {
                is ApiBooklist -> api.copy(check = check)
                is ApiVideolist -> api.copy(check = check)
                else -> api
            }
        }
        return Reply(generic(ApiResponse::class.java, listOf(collectionType(kind))), ApiResponse(message = "ok", code = 0, data = lists))
    }

    // The items go into the checked lists and out of every other list of the caller, but for the
    // indeterminate ones, which stay as they are.
    private fun addRemove(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, ResourceSwitchCollectionBody::class.java)
        store.collections.filter { it.uid == uid && it.kind == kind }.forEach { c ->
            when (c.id) {
                in body.checked -> addItems(c, body.ids)
                in body.indeterminate -> {}
                else -> if (body.ids.any { it in c.items }) removeItems(c, body.ids)
            }
        }
        return done()
    }

    // ---- importing lists of outside sites (their items are listed by sourceItem).

    // Every list of the caller, unpaged (the import screens' chips).
    private fun entireCollections(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val lists = store.collections.filter { it.uid == uid && it.kind == kind }.sortedByDescending { it.modify }.map { collection(it, uid) }
        return Reply(generic(ApiResponse::class.java, listOf(collectionType(kind))), ApiResponse(message = "ok", code = 0, data = lists))
    }

    // The items of the outside list at the link, a page at a time.
    private fun importCollection(r: Request, kind: Kind): Reply {
        val body = server.read(r, UrlPagingBody::class.java)
        val list = store.outsideCollections[body.url.trim()]?.takeIf { it.kind == kind } ?: throw Failure(404, "无法读取这个链接")
        val element = if (kind == Kind.BOOK) ApiSourceBook::class.java else ApiSourceVideo::class.java
        return pageOf(element, list.items.map { sourceItem(it, kind, r.uid) }, body.page, body.limit)
    }

    // The page at the link becomes a resource the caller follows (insertItem); when the library holds
    // others of the same title under another link, nothing is stored and they come back as conflicts
    // beside the parsed item (newItem, not saved: id 0).
    // ---- reading times

    private fun insertReadingTime(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, ReadingTimeBody::class.java)
        find(body.bookId, Kind.BOOK)
        val (date, next) = sessionDays(body.startDateAt, body.endDateAt, body.startTime, body.endTime)
        val record = store.times.firstOrNull { it.id == body.id && it.uid == uid }
            ?: Store.TimeRecord(store.newId(), uid, Kind.BOOK, body.bookId, date, body.startTime, body.endTime,
                status = body.status, review = body.review).also { store.times += it }
        record.dateAt = date
        record.startTime = body.startTime
        record.endTime = if (next == null) body.endTime else 1439
        record.progressPage = body.progressPage
        record.progressTotalPages = body.progressTotalPages
        record.progressCustom = body.progressCustom
        record.progressCustomPercent = body.progressCustomPercent
        record.status = body.status
        record.review = body.review
        if (next != null && body.endTime > 0) store.times += Store.TimeRecord(store.newId(), uid, Kind.BOOK, body.bookId, next, 0,
            body.endTime, body.progressPage, body.progressTotalPages, body.progressCustom, body.progressCustomPercent, body.status, body.review)
        // Reading moves the book's mark along: a session marks it, and its status becomes the mark's.
        val now = Instant.now()
        val mark = store.mark(uid, Kind.BOOK, body.bookId)
            ?: Store.Mark(uid, Kind.BOOK, body.bookId, body.status, now, created = now).also { store.marks += it }
        if (mark.status != body.status) {
            mark.status = body.status
            mark.statusTime = now
        }
        return ok(ApiReadingTimeOperationResponse::class.java,
            ApiReadingTimeOperationResponse(readingTime(record), bookMark(mark)))
    }

    private fun readingTimes(r: Request): Reply {
        val uid = r.user()
        val bookId = server.read(r, IdBody::class.java).id
        val items = store.times.filter { it.uid == uid && it.kind == Kind.BOOK && it.resourceId == bookId }
            .sortedWith(compareByDescending<Store.TimeRecord> { it.dateAt }.thenByDescending { it.startTime })
            .map(::readingTime)
        return ok(listOf(ApiReadingTime::class.java), items)
    }

    private fun deleteReadingTime(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, IdAndResourceIdBody::class.java)
        if (!store.times.removeAll { it.id == body.id && it.uid == uid && it.resourceId == body.resourceId }) {
            throw Failure(404, "资源不存在或已被删除")
        }
        return ok(ApiBookMark::class.java, store.mark(uid, Kind.BOOK, body.resourceId)?.let(::bookMark))
    }

    private fun latestReadingTime(r: Request): Reply {
        val uid = r.user()
        val bookId = r.long("bid")
        val latest = store.times.filter { it.uid == uid && it.kind == Kind.BOOK && it.resourceId == bookId }
            .maxWithOrNull(compareBy<Store.TimeRecord> { it.dateAt }.thenBy { it.endTime })
        return ok(ApiReadingTime::class.java, latest?.let(::readingTime))
    }

    // month 0 asks for the whole year (the dashboard caches a year and picks its months itself)
    private fun inMonth(date: LocalDate, year: Int, month: Int) = date.year == year && (month == 0 || date.monthValue == month)

    private fun bookSummarize(r: Request): Reply {
        val uid = r.user()
        val year = r.int("year")
        val month = r.int("month")
        val items = store.times.filter { it.uid == uid && it.kind == Kind.BOOK && inMonth(it.dateAt, year, month) }
            .sortedWith(compareBy<Store.TimeRecord> { it.dateAt }.thenBy { it.startTime })
            .map(::readingTime)
        return ok(listOf(ApiReadingTime::class.java), items)
    }

    /** One month's calendar: each stored session with its item, and the tags and genres of those items. */
    private fun statistic(r: Request): Reply {
        val uid = r.user()
        val kind = Kind.values().firstOrNull { it.api == r.string("type") } ?: throw Failure(400, "无效的类型")
        val year = r.int("year")
        val month = r.int("month")
        val records = store.times.filter { it.uid == uid && it.kind == kind && inMonth(it.dateAt, year, month) }
            .sortedWith(compareBy<Store.TimeRecord> { it.dateAt }.thenBy { it.startTime })
        val resources = records.map { store.resources.getValue(it.resourceId) }.distinct()
        val items = records.map { record ->
            val res = store.resources.getValue(record.resourceId)
            val mark = store.mark(uid, kind, res.id)
            ApiStatisticDataItem(
                id = record.id, resourceId = res.id, title = res.title, avatar = res.avatar,
                platform = res.sourceName, country = res.country, type = res.type, rating = (mark?.fullRating ?: 0) / 10,
                ratingPoint = (mark?.fullRating ?: 0) % 10, dateAt = record.dateAt.toString(),
                startTime = record.startTime, endTime = record.endTime, completed = record.status == COMPLETED,
            )
        }
        val tags = resources.flatMap { store.mark(uid, kind, it.id)?.tags.orEmpty() }.distinct()
            .map { tag(uid, kind, it, null) }
        val genres = resources.flatMap { it.genre }.groupBy { it.id }
            .map { (_, same) -> same.first().copy(count = same.size) }
        return ok(ApiStatisticData::class.java, ApiStatisticData(items, tags, genres))
    }

    private fun readingTime(t: Store.TimeRecord): ApiReadingTime {
        val book = store.resources.getValue(t.resourceId)
        return ApiReadingTime(
            id = t.id, bookId = book.id, bookTitle = book.title, bookSubtitle = "",
            bookCaption = book.authors.mapNotNull { it.name }.joinToString(" / "), bookAvatar = book.avatar,
            uid = t.uid, dateAt = t.dateAt.toString(), startTime = t.startTime, endTime = t.endTime,
            review = t.review, progressPage = t.progressPage, progressTotalPages = t.progressTotalPages,
            progressCustom = t.progressCustom, progressCustomPercent = t.progressCustomPercent, status = t.status,
            supplementMinute = 0, ticketId = 0,
        )
    }

    // ---- watching times (a TimeRecord's progress fields hold current/total value, title and type)

    private fun insertWatchingTime(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, WatchingTimeBody::class.java)
        find(body.videoId, Kind.VIDEO)
        val (date, next) = sessionDays(body.startDateAt, body.endDateAt, body.startTime, body.endTime)
        val record = store.times.firstOrNull { it.id == body.id && it.uid == uid && !body.isNew }
            ?: Store.TimeRecord(store.newId(), uid, Kind.VIDEO, body.videoId, date, body.startTime, body.endTime,
                status = body.status, review = body.review).also { store.times += it }
        record.dateAt = date
        record.startTime = body.startTime
        record.endTime = if (next == null) body.endTime else 1439
        record.progressPage = body.currentValue
        record.progressTotalPages = body.totalValue
        record.progressCustom = body.progressTitle
        record.progressCustomPercent = body.progressType
        record.status = body.status
        record.review = body.review
        if (next != null && body.endTime > 0) store.times += Store.TimeRecord(store.newId(), uid, Kind.VIDEO, body.videoId, next, 0,
            body.endTime, body.currentValue, body.totalValue, body.progressTitle, body.progressType, body.status, body.review)
        val now = Instant.now()
        val mark = store.mark(uid, Kind.VIDEO, body.videoId)
            ?: Store.Mark(uid, Kind.VIDEO, body.videoId, body.status, now, created = now).also { store.marks += it }
        if (mark.status != body.status) {
            mark.status = body.status
            mark.statusTime = now
        }
        return ok(ApiWatchingTimeOperationResponse::class.java,
            ApiWatchingTimeOperationResponse(watchingTime(record), videoMark(mark)))
    }

    private fun watchingTimes(r: Request): Reply {
        val uid = r.user()
        val videoId = server.read(r, IdBody::class.java).id
        val items = store.times.filter { it.uid == uid && it.kind == Kind.VIDEO && it.resourceId == videoId }
            .sortedWith(compareByDescending<Store.TimeRecord> { it.dateAt }.thenByDescending { it.startTime })
            .map(::watchingTime)
        return ok(listOf(ApiWatchingTime::class.java), items)
    }

    private fun deleteWatchingTime(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, IdAndResourceIdBody::class.java)
        if (!store.times.removeAll { it.id == body.id && it.uid == uid && it.kind == Kind.VIDEO && it.resourceId == body.resourceId }) {
            throw Failure(404, "资源不存在或已被删除")
        }
        return ok(ApiVideoMark::class.java, store.mark(uid, Kind.VIDEO, body.resourceId)?.let(::videoMark))
    }

    private fun watchingTime(t: Store.TimeRecord): ApiWatchingTime {
        val video = store.resources.getValue(t.resourceId)
        return ApiWatchingTime(
            id = t.id, videoId = video.id, videoTitle = video.title,
            videoCaption = video.crew.mapNotNull { it.name }.joinToString(" / "), videoAvatar = video.avatar,
            uid = t.uid, dateAt = t.dateAt.toString(), startTime = t.startTime, endTime = t.endTime,
            currentValue = t.progressPage, totalValue = t.progressTotalPages, progressType = t.progressCustomPercent,
            progressTitle = t.progressCustom, review = t.review, status = t.status, supplementMinute = 0, ticketId = 0,
        )
    }

    // ---- excerpts and reviews of books

    private fun saveExcerpt(r: Request, insert: Boolean): Reply {
        val uid = r.user()
        val body = server.read(r, BookExcerptBody::class.java)
        if (body.quote.isBlank() && body.images.isBlank()) throw Failure(400, "摘录不能为空")
        val created = body.created.takeIf { it.isNotBlank() }?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val excerpt = if (insert) {
            find(body.id, Kind.BOOK)
            Store.Excerpt(store.newId(), uid, Kind.BOOK, body.id, body.quote, body.review, body.page, body.chapter,
                body.chapterIndex, body.images, created ?: Instant.now()).also { store.excerpts += it }
        } else {
            excerpt(body.id, uid).apply {
                excerpt = body.quote; review = body.review; page = body.page; chapter = body.chapter
                chapterIndex = body.chapterIndex; images = body.images; if (created != null) this.created = created
            }
        }
        return ok(ApiBookExcerpt::class.java, bookExcerpt(excerpt))
    }

    // every item becomes an excerpt of the one book the body names
    private fun insertBatchExcerpts(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, InsertBatchBookExcerptBody::class.java)
        find(body.bookId, Kind.BOOK)
        if (body.excerpts.isEmpty() || body.excerpts.any { it.quote.isBlank() }) throw Failure(400, "摘录不能为空")
        body.excerpts.forEach {
            val created = it.created.takeIf { c -> c.isNotBlank() }?.let { c -> runCatching { Instant.parse(c) }.getOrNull() }
            store.excerpts += Store.Excerpt(store.newId(), uid, Kind.BOOK, body.bookId, it.quote, it.review, it.page,
                it.chapter, it.chapterIndex, it.images, created ?: Instant.now())
        }
        return done()
    }

    private fun excerpt(id: Long, uid: Long): Store.Excerpt =
        store.excerpts.firstOrNull { it.id == id && it.kind == Kind.BOOK }?.also {
            if (it.uid != uid) throw Failure(403, "无权进行此项操作")
        } ?: throw Failure(404, "资源不存在或已被删除")

    private fun deleteExcerpt(r: Request): Reply {
        store.excerpts.remove(excerpt(server.read(r, IdBody::class.java).id, r.user()))
        return done()
    }

    private fun userExcerpts(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, PagingBody::class.java)
        val items = store.excerpts.filter { it.uid == uid && it.kind == Kind.BOOK }.sortedByDescending { it.created }
        return pageOf(ApiBookExcerpt::class.java, items.map(::bookExcerpt), body.page, body.limit)
    }

    private fun excerptsOfBook(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, IdPagingBody::class.java)
        val items = store.excerpts.filter { it.uid == uid && it.kind == Kind.BOOK && it.resourceId == body.id }
            .let { list ->
                when (body.sort.removePrefix("-")) {
                    "page" -> list.sortedBy { it.page }
                    else -> list.sortedBy { it.created }
                }.let { if (body.sort.startsWith("-")) it.reversed() else it }
            }
            .filter { body.query.isEmpty() || it.excerpt.contains(body.query) || it.review.contains(body.query) }
        return pageOf(ApiBookExcerpt::class.java, items.map(::bookExcerpt), body.page, body.limit)
    }

    private fun bookExcerpt(e: Store.Excerpt): ApiBookExcerpt {
        val book = store.resources.getValue(e.resourceId)
        return ApiBookExcerpt(
            id = e.id, uid = e.uid, bookId = book.id, bookTitle = book.title, bookAvatar = book.avatar,
            bookCaption = book.publisher, bookAuthor = book.authors.mapNotNull { it.name }.joinToString(" / "),
            excerpt = e.excerpt, review = e.review, page = e.page, chapter = e.chapter, chapterIndex = e.chapterIndex,
            images = e.images, created = e.created.toString(),
        )
    }

    /** Insert: the body's id is the book's or video's; update: the review's (the caller's own). */
    private fun saveReview(r: Request, insert: Boolean, kind: Kind = Kind.BOOK): Reply {
        val uid = r.user()
        val body = server.read(r, ReviewBody::class.java)
        if (body.content.isBlank()) throw Failure(400, "内容不能为空")
        val review = if (insert) {
            find(body.id, kind)
            Store.Review(store.newId(), uid, kind, body.id, body.title, body.content, Instant.now())
                .also { store.reviews += it }
        } else {
            (if (kind == Kind.BOOK) review(body.id) else videoReviewOf(body.id))
                .also { if (it.uid != uid) throw Failure(403, "无权进行此项操作") }
                .apply { title = body.title; content = body.content }
        }
        return if (kind == Kind.BOOK) ok(ApiBookReview::class.java, bookReview(review))
        else ok(ApiVideoReview::class.java, videoReview(review))
    }

    private fun review(id: Long): Store.Review =
        store.reviews.firstOrNull { it.id == id && it.kind == Kind.BOOK } ?: throw Failure(404, "资源不存在或已被删除")

    private fun deleteReview(r: Request): Reply {
        val uid = r.user()
        val review = review(server.read(r, IdBody::class.java).id)
        if (review.uid != uid) throw Failure(403, "无权进行此项操作")
        store.reviews.remove(review)
        return done()
    }

    private fun userReviews(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, PagingBody::class.java)
        val items = store.reviews.filter { it.uid == uid && it.kind == Kind.BOOK }.sortedByDescending { it.created }
        return pageOf(ApiBookReview::class.java, items.map(::bookReview), body.page, body.limit)
    }

    private fun reviewOfBook(r: Request, kind: Kind = Kind.BOOK): Reply {
        val uid = r.user()
        val bookId = server.read(r, IdBody::class.java).id
        val review = store.reviews.filter { it.uid == uid && it.kind == kind && it.resourceId == bookId }
            .maxByOrNull { it.created }
        return if (kind == Kind.BOOK) ok(ApiBookReview::class.java, review?.let(::bookReview))
        else ok(ApiVideoReview::class.java, review?.let(::videoReview))
    }

    /**
     * A session's day and, when it runs past midnight (end_date_at is the next day), that next day: such a session is
     * kept as two, one on each day. Its minutes of the day are checked.
     */
    private fun sessionDays(startDateAt: String, endDateAt: String, startTime: Int, endTime: Int): Pair<LocalDate, LocalDate?> {
        val date = runCatching { LocalDate.parse(startDateAt.take(10)) }.getOrElse { throw Failure(400, "日期无效") }
        val next = date.plusDays(1).takeIf { endDateAt.startsWith(it.toString()) }
        if ((next == null && endTime < startTime) || startTime !in 0..1439 || endTime !in 0..1439) {
            throw Failure(400, "时间无效")
        }
        return date to next
    }

    /** A review's intro: its HTML body's text without tags (and the editor's few entities), cut. */
    private fun intro(html: String) = html.replace(Regex("<[^>]*>"), "").replace("&nbsp;", " ").replace("&lt;", "<")
        .replace("&gt;", ">").replace("&amp;", "&").take(INTRO_LENGTH)

    private fun bookReview(v: Store.Review): ApiBookReview {
        val book = store.resources.getValue(v.resourceId)
        return ApiBookReview(
            id = v.id, uid = v.uid, bookId = book.id, bookTitle = book.title, bookAvatar = book.avatar,
            title = v.title, content = v.content, intro = intro(v.content), created = v.created.toString(),
        )
    }

    // ---- excerpts and reviews: reviews of videos

    private fun userVideoReviews(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, PagingBody::class.java)
        val items = store.reviews.filter { it.uid == uid && it.kind == Kind.VIDEO }.sortedByDescending { it.created }
        return pageOf(ApiVideoReview::class.java, items.map(::videoReview), body.page, body.limit)
    }

    /** The caller's excerpts of one kind, one group a book or video, the one written to last first. */
    private fun excerptSquare(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, PagingBody::class.java)
        val groups = store.excerpts.filter { it.uid == uid && it.kind == kind }.groupBy { it.resourceId }
            .entries.sortedByDescending { (_, items) -> items.maxOf { it.created } }
            .map { (id, items) ->
                val res = store.resources.getValue(id)
                ApiCommonSquareGroup(parentId = id, parentTitle = res.title, parentAvatar = res.avatar, childCount = items.size)
            }
        return pageOf(ApiCommonSquareGroup::class.java, groups, body.page, body.limit)
    }

    private fun excerptsOfVideo(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, IdPagingBody::class.java)
        val items = store.excerpts.filter { it.uid == uid && it.kind == Kind.VIDEO && it.resourceId == body.id }
            .let { list ->
                when (body.sort.removePrefix("-")) {
                    "episode" -> list.sortedBy { it.page }
                    else -> list.sortedBy { it.created }
                }.let { if (body.sort.startsWith("-")) it.reversed() else it }
            }
        return pageOf(ApiVideoExcerpt::class.java, items.map(::videoExcerpt), body.page, body.limit)
    }

    private fun deleteVideoExcerpt(r: Request): Reply {
        val uid = r.user()
        val id = server.read(r, IdBody::class.java).id
        val excerpt = store.excerpts.firstOrNull { it.id == id && it.kind == Kind.VIDEO } ?: throw Failure(404, "资源不存在或已被删除")
        if (excerpt.uid != uid) throw Failure(403, "无权进行此项操作")
        store.excerpts.remove(excerpt)
        return done()
    }

    private fun videoReviewOf(id: Long): Store.Review =
        store.reviews.firstOrNull { it.id == id && it.kind == Kind.VIDEO } ?: throw Failure(404, "资源不存在或已被删除")

    private fun deleteVideoReview(r: Request): Reply {
        val review = videoReviewOf(server.read(r, IdBody::class.java).id)
        if (review.uid != r.user()) throw Failure(403, "无权进行此项操作")
        store.reviews.remove(review)
        return done()
    }

    /** Insert: the body's id is the video's; update: the excerpt's (the caller's own). */
    private fun saveVideoExcerpt(r: Request, insert: Boolean): Reply {
        val uid = r.user()
        val body = server.read(r, VideoExcerptBody::class.java)
        val excerpt = if (insert) {
            find(body.id, Kind.VIDEO)
            Store.Excerpt(store.newId(), uid, Kind.VIDEO, body.id, "", body.review, body.episode, "", 0, body.images,
                Instant.now(), body.rating, body.title).also { store.excerpts += it }
        } else {
            val found = store.excerpts.firstOrNull { it.id == body.id && it.kind == Kind.VIDEO } ?: throw Failure(404, "资源不存在或已被删除")
            if (found.uid != uid) throw Failure(403, "无权进行此项操作")
            found.apply { review = body.review; page = body.episode; rating = body.rating; title = body.title; images = body.images }
        }
        return ok(ApiVideoExcerpt::class.java, videoExcerpt(excerpt))
    }

    /** A video excerpt: its text is the stored excerpt, its episode the stored page. */
    private fun videoExcerpt(e: Store.Excerpt): ApiVideoExcerpt {
        val video = store.resources.getValue(e.resourceId)
        return ApiVideoExcerpt(id = e.id, uid = e.uid, videoId = video.id, videoTitle = video.title,
            videoAvatar = video.avatar, videoCaption = "", review = e.review, title = e.title.ifEmpty { e.excerpt },
            episode = e.page, images = e.images, rating = e.rating, created = e.created.toString())
    }

    private fun videoReview(v: Store.Review): ApiVideoReview {
        val video = store.resources.getValue(v.resourceId)
        return ApiVideoReview(
            id = v.id, uid = v.uid, videoId = video.id, videoTitle = video.title, videoAvatar = video.avatar,
            title = v.title, content = v.content, intro = intro(v.content), created = v.created.toString(),
        )
    }

    // ---- dashboard: excerpts and reviews by date

    /** The caller's excerpts and reviews of one kind written in the asked year and month (month 0: the whole year). */
    private fun timelineExcerptsAndReviews(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val year = r.int("year")
        val month = r.int("month")
        fun inDate(created: Instant) = inMonth(created.atZone(java.time.ZoneId.systemDefault()).toLocalDate(), year, month)
        val excerpts = store.excerpts.filter { it.uid == uid && it.kind == kind && inDate(it.created) }.sortedBy { it.created }
        val reviews = store.reviews.filter { it.uid == uid && it.kind == kind && inDate(it.created) }.sortedBy { it.created }
        return if (kind == Kind.BOOK) {
            ok(ApiUserTimelineBookExcerptAndReview::class.java,
                ApiUserTimelineBookExcerptAndReview(excerpts.map(::bookExcerpt), reviews.map(::bookReview)))
        } else {
            ok(ApiUserTimelineVideoExcerptAndReview::class.java,
                ApiUserTimelineVideoExcerptAndReview(excerpts.map(::videoExcerpt), reviews.map(::videoReview)))
        }
    }

    /**
     * The caller's completed books or videos (marked done), each with how often its sessions ended it, the date
     * it was marked done, its genres and tags, and its minutes per year.
     */
    private fun milestoneItems(r: Request): Reply {
        val uid = r.user()
        val kind = Kind.values().firstOrNull { it.api == r.string("type") } ?: throw Failure(400, "无效的类型")
        val items = store.marks.filter { it.uid == uid && it.kind == kind && it.status == COMPLETED }.map { mark ->
            val res = store.resources.getValue(mark.resourceId)
            val sessions = store.times.filter { it.uid == uid && it.kind == kind && it.resourceId == res.id }
            ApiMilestoneData(
                id = res.id, resourceType = if (kind == Kind.BOOK) 0 else 1, itemType = res.type,
                platform = if (kind == Kind.BOOK) res.publisher else res.sourceName, country = res.country,
                cover = res.avatar, title = res.title, rating = mark.fullRating,
                completedCount = sessions.count { it.status == COMPLETED }.coerceAtLeast(1), platformRating = "",
                dateAt = mark.statusTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString(),
                genre = res.genre, tags = mark.tags.map { tag(uid, kind, it, res.id) },
                year = sessions.groupBy { it.dateAt.year }.map { (year, list) ->
                    ApiMilestoneYear(year, list.sumOf { (it.endTime - it.startTime).toLong() })
                },
            )
        }
        return ok(generic(List::class.java, ApiMilestoneData::class.java), items)
    }

    private fun pageOf(element: Type, items: List<Any>, page: Int, limit: Int): Reply {
        val size = limit.coerceAtLeast(1)
        val from = ((page.coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
        return Reply(
            generic(ApiResponse::class.java, generic(ApiPaginatedItems::class.java, element)),
            ApiResponse(message = "ok", code = 0, data = ApiPaginatedItems(
                items.subList(from, (from + size).coerceAtMost(items.size)), pagination(items.size, page, size))),
        )
    }

    // ---- book detail: relevant items; the API codes the kinds 0 (book) and 1 (video)

    private fun kindOf(api: String?): Kind = if (api == Kind.VIDEO.api) Kind.VIDEO else Kind.BOOK

    // ---- a crew member (Celebrities, above); works_count counts the videos naming them.
    private fun crewDetail(r: Request): Reply {
        val id = server.read(r, IdBody::class.java).id
        return ok(ApiVideoCrew::class.java, crew.find(id).copy(worksCount = crew.works(id).size))
    }

    private fun crewVideos(r: Request): Reply {
        val body = server.read(r, IdPagingBody::class.java)
        val items = store.resources.values.filter { it.kind == Kind.VIDEO && it.crew.any { c -> c.id == body.id } }
            .filter { !body.filterMe || (r.uid != null && store.mark(r.uid, Kind.VIDEO, it.id) != null) }
            .sortedByDescending { it.created }
            .map { render(it, r.uid) }
        return page(Kind.VIDEO, items, body.page, body.limit)
    }

    // the owner's editor sends the whole entry but no genres (the app sends
    // an empty list; genres change through video/update_genre), so the stored genres stay.
    private fun updateVideo(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, CreateVideoBody::class.java)
        val video = find(body.id, Kind.VIDEO)
        if (video.owner != uid) throw Failure(403, "无权进行此项操作")
        if (body.title.isBlank()) throw Failure(400, "标题不能为空")
        video.type = body.type; video.title = body.title; video.avatar = body.avatar; video.country = body.country
        video.publishTime = body.releaseDate; video.desc = body.desc; video.episodes = body.episodes; video.duration = body.duration
        video.sourceName = body.sourceName; video.sourceUrl = body.sourceUrl; video.crew = body.crew
        return ok(Long::class.javaObjectType, video.id)
    }

    private fun updateVideoPublicData(r: Request): Reply {
        r.user()
        val body = server.read(r, VideoPublicDataBody::class.java)
        val video = find(body.id, Kind.VIDEO)
        if (body.title.isBlank()) throw Failure(400, "标题不能为空")
        video.type = body.type; video.title = body.title; video.avatar = body.avatar; video.country = body.country
        video.publishTime = body.releaseDate; video.desc = body.desc; video.episodes = body.episode
        video.genre = body.genre; video.crew = body.crew; video.tmdb = body.tmdb
        return done()
    }

    private fun recommendVideos(r: Request): Reply {
        val items = store.marks.filter { it.kind == Kind.VIDEO && it.isPublic && it.review.isNotBlank() }
            .mapNotNull { mark -> store.resources[mark.resourceId]?.let { mark to it } }
            .sortedByDescending { (mark, _) -> mark.statusTime }
            .mapIndexed { index, (mark, video) ->
                val user = store.accounts[mark.uid]
                ApiRecommendVideo(
                    id = index + 1L, uid = mark.uid, username = user?.name.orEmpty(), userAvatar = user?.avatar.orEmpty(),
                    fullRating = mark.fullRating, comment = mark.review, videoId = video.id, avatar = video.avatar,
                    title = video.title, caption = video.crew.mapNotNull { it.name }.joinToString(" / "), desc = video.desc,
                    platformRating = "", created = mark.statusTime.toString(), type = video.type, upCount = 0, isUp = false,
                    reviewCount = store.marks.count { it.kind == Kind.VIDEO && it.resourceId == video.id },
                )
            }
        return pageOf(ApiRecommendVideo::class.java, items, r.int("page"), r.int("page_size"))
    }

    // ---- video series

    private fun series(item: Store.Series) = ApiSeries(item.id, item.name, item.avatar, item.desc, item.type,
        item.created.toString(), item.modify.toString())

    private fun searchSeries(r: Request): Reply {
        r.user()
        val query = server.read(r, QueryBody::class.java).query.trim()
        val items = store.series.filter { query.isEmpty() || it.name.contains(query, ignoreCase = true) }
            .sortedByDescending { it.modify }
            .map(::series)
        return ok(generic(List::class.java, ApiSeries::class.java), items)
    }

    private fun seriesAddVideos(r: Request): Reply {
        r.user()
        val body = server.read(r, SeriesAddVideoBody::class.java)
        val item = store.series.firstOrNull { it.id == body.id } ?: throw Failure(404, "系列不存在")
        addVideos(item, body.videoId.map { find(it, Kind.VIDEO).id })
        return done()
    }

    // A video stands in one series at most: adding it here takes it out of any other.
    private fun addVideos(item: Store.Series, videos: List<Long>) {
        store.series.forEach { it.videos.removeAll(videos) }
        item.videos += videos
        item.modify = Instant.now()
    }

    // ---- kit (serieseditor): a new series holds the videos it is made from.
    private fun insertSeries(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, SeriesBody::class.java)
        val now = Instant.now()
        val item = Store.Series(store.newId(), uid, body.name, body.cover, body.desc, body.type, now, now)
        addVideos(item, body.videoIds.map { find(it, Kind.VIDEO).id })
        store.series += item
        return ok(ApiSeries::class.java, series(item))
    }

    // A series with its videos in the order added, each with the caller's mark.
    private fun seriesDetail(r: Request): Reply {
        val item = store.series.firstOrNull { it.id == r.long("id") } ?: throw Failure(404, "系列不存在")
        return ok(ApiSeriesDetail::class.java, ApiSeriesDetail(series(item), item.videos.map { video(find(it, Kind.VIDEO), r.uid) }))
    }

    // The editor's name, cover, description and kind; the series keeps its videos.
    private fun updateSeries(r: Request): Reply {
        r.user()
        val body = server.read(r, SeriesBody::class.java)
        val item = store.series.firstOrNull { it.id == body.id } ?: throw Failure(404, "系列不存在")
        item.name = body.name
        item.avatar = body.cover
        item.desc = body.desc
        item.type = body.type
        item.modify = Instant.now()
        return ok(ApiSeries::class.java, series(item))
    }

    // The videos a series can take: stored videos whose title holds the query and that stand in no series yet.
    private fun validSeriesVideos(r: Request): Reply {
        r.user()
        val query = r.string("query").trim()
        val items = store.resources.values.filter { res ->
            res.kind == Kind.VIDEO && res.title.contains(query, ignoreCase = true) && store.series.none { res.id in it.videos }
        }
        return ok(generic(List::class.java, ApiVideo::class.java), items.map { video(it, r.uid) })
    }

    // ---- air dates. Every stored video's episodes whose air date falls in
    // [min, max] (the days the calendar shows), by date then number.
    private fun episodesByDate(r: Request): Reply {
        r.user()
        val min = LocalDate.parse(r.string("min"))
        val max = LocalDate.parse(r.string("max"))
        val items = store.episodes.filter { !it.airDate.isBefore(min) && !it.airDate.isAfter(max) }
            .sortedWith(compareBy({ it.airDate }, { it.number }))
            .map { e ->
                val video = find(e.videoId, Kind.VIDEO)
                ApiVideoEpisode(e.id, video.id, video.title, video.crew.mapNotNull { it.name }.joinToString(" / "), video.avatar, e.title, e.number, e.airDate.toString())
            }
        return ok(generic(List::class.java, ApiVideoEpisode::class.java), items)
    }

    // An episode of the same number is replaced; with reset the video's other episodes go first.
    private fun batchInsertEpisodes(r: Request): Reply {
        r.user()
        val body = server.read(r, BatchInsertEpisodesBody::class.java)
        val video = find(body.videoId, Kind.VIDEO)
        if (body.reset) store.episodes.removeAll { it.videoId == video.id }
        body.episodes.forEach { ep ->
            val number = ep.epNumber ?: throw Failure(400, "缺少集数")
            store.episodes.removeAll { it.videoId == video.id && it.number == number }
            store.episodes += Store.Episode(store.newId(), video.id, number, ep.epTitle.orEmpty(),
                LocalDate.parse(ep.airDate ?: throw Failure(400, "缺少播出日期")))
        }
        return done()
    }

    private fun relevantItems(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, ResourceTypeAndIdBody::class.java)
        val kind = kindOf(body.type)
        val items = store.relevants.filter { it.uid == uid && it.parentKind == kind && it.parentId == body.id }
            .sortedBy { it.created }
            .map(::relevantSubject)
        return ok(generic(List::class.java, ApiRelevantSubject::class.java), items)
    }

    private fun insertRelevant(r: Request): Reply {
        val uid = r.user()
        val body = server.read(r, RelevantSubjectBody::class.java)
        val parentKind = kindOf(body.parentType)
        val childKind = kindOf(body.childType)
        val parentId = find(body.parentId ?: 0L, parentKind).id
        val childId = find(body.childId ?: 0L, childKind).id
        val item = Store.Relevant(store.newId(), uid, parentKind, parentId, childKind, childId, body.relevant ?: "", Instant.now())
        store.relevants += item
        // The reverse link is kept too when the caller names one.
        if (!body.reverseRelevant.isNullOrBlank()) {
            store.relevants += Store.Relevant(store.newId(), uid, childKind, childId, parentKind, parentId, body.reverseRelevant, Instant.now())
        }
        return ok(ApiRelevantSubject::class.java, relevantSubject(item))
    }

    private fun deleteRelevant(r: Request): Reply {
        val uid = r.user()
        val id = server.read(r, IdBody::class.java).id
        val item = store.relevants.firstOrNull { it.id == id } ?: throw Failure(404, "资源不存在或已被删除")
        if (item.uid != uid) throw Failure(403, "无权进行此项操作")
        store.relevants.remove(item)
        return done()
    }

    private fun relevantSubject(item: Store.Relevant): ApiRelevantSubject {
        val child = store.resources.getValue(item.childId)
        return ApiRelevantSubject(
            id = item.id, uid = item.uid, parentId = item.parentId, parentType = item.parentKind.ordinal,
            childId = child.id, childType = item.childKind.ordinal, childTitle = child.title, childAvatar = child.avatar,
            childCaption = child.publisher, relevant = item.relevant, created = item.created.toString(),
        )
    }

    // ---- rankings. A ranked item is in the library when a stored resource of its kind has
    // its source address; the caller's mark on that resource comes with it. The lists page by 25.

    private fun douBanRank(r: Request, kind: Kind): Reply {
        val items = store.douBanRank(kind).map { item -> sourceItem(item, kind, r.uid) }
        val element = if (kind == Kind.BOOK) ApiSourceBook::class.java else ApiSourceVideo::class.java
        return pageOf(element, items, r.int("page"), 25)
    }

    // An outside item as the app lists it: lejiId is the app's own item of the same link, with the caller's mark.
    private fun sourceItem(item: Store.SourceItem, kind: Kind, uid: Long?): Any {
        val res = store.resources.values.firstOrNull { it.kind == kind && it.sourceUrl == item.sourceUrl }
        val mark = res?.let { found -> uid?.let { store.mark(it, kind, found.id) } }
        return if (kind == Kind.BOOK) ApiSourceBook(id = item.id, lejiId = res?.id ?: 0, uid = uid, title = item.title,
            avatar = item.avatar, caption = item.caption, sourceName = item.sourceName, sourceUrl = item.sourceUrl,
            mark = mark?.let(::bookMark), rating = "", platformRating = item.platformRating)
        else sourceVideo(item.id, res, uid, mark, item.title, item.avatar, item.caption, item.sourceName, item.sourceUrl,
            item.platformRating)
    }

    // A video as the app lists an outside one: lejiId is the app's own video (res), with the caller's mark on it.
    private fun sourceVideo(id: Long, res: Store.Resource?, uid: Long?, mark: Store.Mark?, title: String, avatar: String,
                            caption: String, sourceName: String, sourceUrl: String, platformRating: String,
                            tmdb: String = "", tmdbSeason: String = "") =
        ApiSourceVideo(id = id, lejiId = res?.id ?: 0, uid = uid, title = title, avatar = avatar, caption = caption,
            sourceName = sourceName, sourceUrl = sourceUrl, mark = mark?.let(::videoMark), rating = "",
            platformRating = platformRating, tmdb = tmdb, tmdbSeason = tmdbSeason)

    // ---- the stored videos added from the given seasons of a TMDB show (their
    // tmdb and tmdbSeason as video/insert took them), each with the caller's mark.

    private fun pairTmdbTv(r: Request): Reply {
        val tv = r.string("tv")
        val seasons = r.query["season"].orEmpty().split(',').filter { it.isNotBlank() }
        val items = store.resources.values.filter { it.kind == Kind.VIDEO && it.tmdb == tv && it.tmdbSeason in seasons }.map { res ->
            val mark = r.uid?.let { store.mark(it, Kind.VIDEO, res.id) }
            sourceVideo(res.id, res, r.uid, mark, res.title, res.avatar, res.desc, res.sourceName, res.sourceUrl, "",
                res.tmdb, res.tmdbSeason)
        }
        return ok(generic(List::class.java, ApiSourceVideo::class.java), items)
    }

    // The stored videos of exactly this title, each with the caller's mark.
    private fun conflictVideos(r: Request): Reply {
        val name = r.string("name")
        val items = sameTitle(Kind.VIDEO, name).map { video(it, r.uid) }
        return ok(generic(List::class.java, ApiVideo::class.java), items)
    }

    // The stored items of a kind with exactly this title (what a new item conflicts with).
    private fun sameTitle(kind: Kind, title: String) = store.resources.values.filter { it.kind == kind && it.title == title }

    // ---- outside sources

    private fun searchSources(r: Request): Reply {
        val type = r.query["type"]
        val sites = store.sourceSites.filter { it.kind.api == type }.map { ApiSearchSource(it.id, it.name) }
        return ok(generic(List::class.java, ApiSearchSource::class.java), sites)
    }

    // The sites the server reads links of: the outside sources, in the order stored.
    private fun supportSites(): Reply = ok(generic(List::class.java, ApiSupportSite::class.java),
        store.sourceSites.mapIndexed { i, site ->
            ApiSupportSite(id = site.id.toLong(), name = site.name, url = site.url, desc = site.desc,
                category = if (site.kind == Kind.BOOK) "图书" else "影视", searchUrl = "", searchUrlParams = "",
                parseType = 0, searchType = 0, pcMode = false, keywords = "", idx = i)
        })

    // The items of one site whose title holds the query, 20 a page.
    private fun searchSource(r: Request, kind: Kind): Reply {
        val body = server.read(r, SearchResourceBySourceBody::class.java)
        val site = store.sourceSites.firstOrNull { it.kind == kind && it.id.toLong() == body.siteId }
            ?: throw Failure(404, "不支持的搜索来源")
        val items = site.items.filter { it.title.contains(body.query.trim(), ignoreCase = true) }
            .map { sourceItem(it, kind, r.uid) }
        val element = if (kind == Kind.BOOK) ApiSourceBook::class.java else ApiSourceVideo::class.java
        return pageOf(element, items, body.page, 20)
    }

    /**
     * Reads the outside item of a link. The app's own item of that link is followed for the caller
     * (insertItem); else items of the same title are conflicts: the parsed item comes back unsaved
     * (newItem) for the caller to choose; else the item is created and followed (insertItem).
     */
    private fun parseLink(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, ParseLinkBody::class.java)
        val link = body.link.trim()
        val item = outsideItems(kind).firstOrNull { it.sourceUrl == link } ?: throw Failure(400, "无法解析该链接")
        fun followed(res: Store.Resource): Store.Resource = res.also { followInto(uid, kind, it.id, body.collectionIds) }
        fun parsed(id: Long) = Store.Resource(id = id, owner = uid, kind = kind, type = 1, title = item.title,
            avatar = item.avatar, country = "", publisher = "", publishTime = "", desc = item.caption,
            sourceName = item.sourceName, sourceUrl = item.sourceUrl, genre = emptyList(), created = Instant.now())
        val same = store.resources.values.firstOrNull { it.kind == kind && it.sourceUrl == link }
        val conflicts = if (same == null) sameTitle(kind, item.title) else emptyList()
        val insert = when {
            same != null -> followed(same)
            conflicts.isEmpty() -> followed(parsed(store.newId()).also { store.resources[it.id] = it })
            else -> null
        }
        return if (kind == Kind.BOOK) ok(ApiParseBookLinkResult::class.java, ApiParseBookLinkResult(
            newItem = if (insert == null) book(parsed(0), uid) else null,
            conflictItems = conflicts.map { book(it, uid) }, insertItem = insert?.let { book(it, uid) }))
        else ok(ApiParseVideoLinkResult::class.java, ApiParseVideoLinkResult(
            newItem = if (insert == null) video(parsed(0), uid) else null,
            conflictItems = conflicts.map { video(it, uid) }, insertItem = insert?.let { video(it, uid) }))
    }

    // Every outside item of a kind the server can read by its link.
    private fun outsideItems(kind: Kind) = store.sourceSites.filter { it.kind == kind }.flatMap { it.items } +
        store.douBanRank(kind) + store.outsideCollections.values.filter { it.kind == kind }.flatMap { it.items }

    // ---- a video's mark with its tags, tags deleted, items read again from their source, series and episode
    // edits, videos added from TMDB movies, uploaded images

    /** The caller's mark of one video with its tags; both empty while the video is not marked. */
    private fun videoMarkAndTags(r: Request): Reply {
        val uid = r.user()
        val videoId = r.long("id")
        val mark = store.mark(uid, Kind.VIDEO, videoId)
        return ok(ApiVideoMarkAndTag::class.java,
            ApiVideoMarkAndTag(mark?.let(::videoMark), mark?.tags.orEmpty().map { tag(uid, Kind.VIDEO, it, videoId) }))
    }

    /** The tags leave the caller's marks of that kind; with also_delete_item the marks carrying them go instead. */
    private fun deleteTags(r: Request, kind: Kind): Reply {
        val uid = r.user()
        val body = server.read(r, DeleteTagBody::class.java)
        val names = body.tag.toSet()
        val tagged = store.marks.filter { it.uid == uid && it.kind == kind && it.tags.any { tag -> tag in names } }
        if (body.alsoDeleteItem) store.marks.removeAll(tagged.toSet()) else tagged.forEach { it.tags = it.tags - names }
        return done()
    }

    /**
     * Reads an item again from its source link: its title, cover and description become the outside
     * item's again. False when the link is no outside item's (an item entered by hand).
     */
    private fun resetParse(r: Request, kind: Kind): Reply {
        r.user()
        val res = find(server.read(r, IdBody::class.java).id, kind)
        val item = outsideItems(kind).firstOrNull { res.sourceUrl.isNotEmpty() && it.sourceUrl == res.sourceUrl }
        item?.let { res.title = it.title; res.avatar = it.avatar; res.desc = it.caption }
        return ok(Boolean::class.javaObjectType, item != null)
    }

    private fun seriesDeleteVideo(r: Request): Reply {
        r.user()
        val body = server.read(r, SeriesDeleteVideoBody::class.java)
        val item = store.series.firstOrNull { it.id == body.id } ?: throw Failure(404, "系列不存在")
        if (item.videos.remove(body.videoId)) item.modify = Instant.now()
        return done()
    }

    // One air date an episode number; an episode of the same number gets the new date and keeps its
    // title. The platform comes along but no reply carries it.
    private fun insertEpisodes(r: Request): Reply {
        r.user()
        val body = server.read(r, InsertEpisodesBody::class.java)
        val video = find(body.videoId, Kind.VIDEO)
        body.episodes.forEach { ep ->
            val date = runCatching { LocalDate.parse(ep.airDate) }.getOrNull() ?: throw Failure(400, "缺少播出日期")
            val old = store.episodes.firstOrNull { it.videoId == video.id && it.number == ep.episode }
            old?.let { store.episodes.remove(it) }
            store.episodes += Store.Episode(old?.id ?: store.newId(), video.id, ep.episode, old?.title.orEmpty(), date)
        }
        return done()
    }

    // The stored videos added from the given TMDB movies (their tmdb id as video/insert took it, no
    // season), each with the caller's mark.
    private fun pairTmdbMovie(r: Request): Reply {
        val ids = r.string("id").split(',').filter { it.isNotBlank() }
        val items = store.resources.values.filter { it.kind == Kind.VIDEO && it.tmdb in ids && it.tmdbSeason.isEmpty() }.map { res ->
            val mark = r.uid?.let { store.mark(it, Kind.VIDEO, res.id) }
            sourceVideo(res.id, res, r.uid, mark, res.title, res.avatar, res.desc, res.sourceName, res.sourceUrl, "", res.tmdb)
        }
        return ok(generic(List::class.java, ApiSourceVideo::class.java), items)
    }

    /** A multipart upload's "file" part, kept under a new name; the reply is the URL that reads it back. */
    private fun upload(r: Request): Reply {
        r.user()
        val boundary = r.contentType?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        // ISO-8859-1 keeps one char a byte, so the part's bytes come back unchanged.
        val part = String(r.bytes, Charsets.ISO_8859_1).split("--$boundary")
            .firstOrNull { boundary.isNotEmpty() && it.contains("name=\"file\"") } ?: throw Failure(400, "请选择图片")
        val start = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: throw Failure(400, "请选择图片")
        val extension = Regex("filename=\"[^\"]*\\.(\\w+)\"").find(part)?.groupValues?.get(1) ?: "jpg"
        val name = "${store.newId()}.$extension"
        store.uploads[name] = part.substring(start + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        return ok(ApiUploadedImage::class.java, ApiUploadedImage("${server.baseUrl}uploads/$name"))
    }

    private fun uploaded(r: Request): Reply =
        Reply(ByteArray::class.java, store.uploads[r.path.removePrefix("uploads/")] ?: throw Failure(404, "资源不存在或已被删除"))

    // ---- rendering

    private fun render(res: Store.Resource, uid: Long?): Any = if (res.kind == Kind.BOOK) book(res, uid) else video(res, uid)

    private fun tagId(name: String): Long = (name.hashCode().toLong() and 0x7fffffff)

    // A tag on one resource is its own record with its own id (the app stores a page's tags keyed by it).
    private fun tag(uid: Long, kind: Kind, name: String, resourceId: Long?) = ApiCommonTag(
        id = tagId(if (resourceId == null) name else "$resourceId/$name"), resourceId = resourceId, uid = uid, name = name,
        count = store.marks.count { it.uid == uid && it.kind == kind && name in it.tags },
    )

    private fun bookMark(m: Store.Mark) = ApiBookMark(
        uid = m.uid, bookId = m.resourceId, status = m.status, statusTime = m.statusTime.toString(),
        review = m.review, fullRating = m.fullRating, progressDesc = "", progressValue = 0,
        created = m.created.toString(), isPublic = m.isPublic,
    )

    private fun videoMark(m: Store.Mark) = ApiVideoMark(
        uid = m.uid, videoId = m.resourceId, status = m.status, statusTime = m.statusTime.toString(),
        review = m.review, fullRating = m.fullRating, progressDesc = "", progressValue = 0,
        created = m.created.toString(), isPublic = m.isPublic,
    )

    private fun book(res: Store.Resource, uid: Long?): ApiBook {
        val mark = uid?.let { store.mark(it, Kind.BOOK, res.id) }
        return ApiBook(
            id = res.id, type = res.type, title = res.title, subtitle = res.subtitle, avatar = res.avatar,
            authorsName = res.authors.mapNotNull { it.name }, country = res.country, publisher = res.publisher,
            originalName = "", alias = res.alias, presenter = "", publishTime = res.publishTime, pages = res.pages,
            wordCount = 0, price = "", paperback = "", series = res.series, isbn = "", desc = res.desc,
            chapters = res.chapters, chapterCount = res.chapters.size, links = emptyList(), platformRating = "",
            releasing = res.releasing, sourceName = res.sourceName, sourceUrl = res.sourceUrl, owner = res.owner == uid,
            authors = res.authors, genre = res.genre, mark = mark?.let(::bookMark),
            tags = mark?.tags?.map { tag(mark.uid, Kind.BOOK, it, res.id) } ?: emptyList(),
        )
    }

    private fun video(res: Store.Resource, uid: Long?): ApiVideo {
        val mark = uid?.let { store.mark(it, Kind.VIDEO, res.id) }
        return ApiVideo(
            id = res.id, title = res.title, avatar = res.avatar, backdrop = "", publisher = "",
            originalName = "", alias = "", publishTime = res.publishTime, releaseDate = res.publishTime,
            desc = res.desc, country = res.country, crewNames = res.crew.mapNotNull { it.name }.joinToString(","),
            duration = res.duration, episodes = res.episodes, season = res.season, language = "", sourceName = res.sourceName,
            sourceUrl = res.sourceUrl, links = emptyList(), owner = res.owner == uid, platformRating = "",
            type = res.type, tmdb = res.tmdb, tmdbSeason = res.tmdbSeason, dataState = 0, crew = res.crew, genre = res.genre,
            mark = mark?.let(::videoMark),
            tags = mark?.tags?.map { tag(mark.uid, Kind.VIDEO, it, res.id) } ?: emptyList(),
        )
    }

    companion object {
        // Status codes (common.domain.model.Status)
        const val WANT_TO = 0
        const val COMPLETED = 2
        const val DROPPED = 4
        const val ALL = 99
        const val INTRO_LENGTH = 100
    }
}
