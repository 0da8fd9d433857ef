/*
 * STAND-IN SERVER (stubs/server, test code): the in-memory data of StandInServer. Accounts, tokens
 * and verification codes; books and videos as users create them; each user's marks (status,
 * rating, review, tags), reading times, excerpts and reviews. Counts, squares and statistics are computed from what is stored.
 * The genre catalogue and the current app version are the server's own data, set here.
 */
package com.tornevia.android.bookbox.stubserver

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.tornevia.android.bookbox.common.data.api.model.ApiVipLevel
import com.tornevia.android.bookbox.common.data.api.model.ApiVipLevelComparison
import java.time.Instant
import java.time.LocalDate

class Store {

    class Account(
        val id: Long,
        val passport: String,
        var password: String,
        var name: String,
        var avatar: String,
        val created: Instant,
    ) {
        val bookGenres = mutableListOf<Long>()
        val videoGenres = mutableListOf<Long>()
        // Membership: no route sets these, a payment stand-in answers unpaid; only a
        // test's own call marks an account paid.
        var vipExpiry: Instant? = null
        var vipLifetime = false
    }

    /** An Alipay order the app asked for; nothing pays it. */
    class Order(val id: String, val uid: Long, val level: Int, val price: String, val coupon: String?)

    /** A feedback a user sent; the operators answer it: reply, fixed, the item it concerns ("book_12"). */
    class Feedback(val id: Long, val uid: Long, val title: String, val content: String, val created: Instant) {
        var reply = ""
        var fixed = false
        var resourceData: String? = null
    }

    /** One change to an item's public entry; type is the item's kind as the app names it ("book"). */
    class ContributeLog(
        val id: Long, val uid: Long, val type: String, val resourceId: Long, val field: String, val action: String,
        val originalValue: String, val value: String, val created: Instant,
    )

    /** A book or a video: what its creator sent, kept as the fields the replies need. */
    class Resource(
        val id: Long,
        val owner: Long,
        val kind: Kind,
        var type: Int,
        var title: String,
        var avatar: String,
        var country: String,
        var publisher: String,
        var publishTime: String,
        var desc: String,
        var sourceName: String,
        var sourceUrl: String,
        var genre: List<ApiGenre>,
        var authors: List<ApiAuthor> = emptyList(),
        var crew: List<ApiVideoCrew> = emptyList(),
        var episodes: Int = 0,
        var season: Int = 0,
        val created: Instant,
        /** The name of the series a book stands in, as its editor sent it. */
        var series: String = "",
    ) {
        /** What the public editor sends beside the creator's fields (book/publicupdate). */
        var subtitle: String = ""
        var alias: String = ""
        var pages: Int = 0
        var releasing: Boolean = false
        /** A book's chapter titles; the chapter editor sets them (book/chapters_update). */
        var chapters: List<String> = emptyList()
        /** The chapters as they stood before the first edit, which book/chapters_reset restores. */
        var chaptersBeforeEdit: List<String>? = null
        /** The TMDB show and season a video was added from, as video/insert sent them. */
        var tmdb: String = ""
        var tmdbSeason: String = ""
        /** A video's running time as the owner's editor sent it. */
        var duration: String = ""
    }

    enum class Kind(val api: String) { BOOK("book"), VIDEO("video") }

    /** One user's mark on one book or video. Status codes follow Status: 0 want, 1 doing, 2 done, 3 paused, 4 dropped. */
    class Mark(
        val uid: Long,
        val kind: Kind,
        val resourceId: Long,
        var status: Int,
        var statusTime: Instant,
        var review: String = "",
        var fullRating: Int = 0,
        var isPublic: Boolean = true,
        var tags: List<String> = emptyList(),
        val created: Instant,
    )

    /** A reading or watching session: a date and minutes from midnight. */
    class TimeRecord(
        val id: Long,
        val uid: Long,
        val kind: Kind,
        val resourceId: Long,
        var dateAt: LocalDate,
        var startTime: Int,
        var endTime: Int,
        var progressPage: Int = 0,
        var progressTotalPages: Int = 0,
        var progressCustom: String = "",
        var progressCustomPercent: Int = 0,
        var status: Int,
        var review: String,
    )

    class Excerpt(
        val id: Long,
        val uid: Long,
        val kind: Kind,
        val resourceId: Long,
        var excerpt: String,
        var review: String,
        var page: Int,
        var chapter: String,
        var chapterIndex: Int,
        var images: String,
        var created: Instant,
        /** A video excerpt's rating (full_rating) and title (the video excerpt editor). */
        var rating: Int = 0,
        var title: String = "",
    )

    class Review(
        val id: Long,
        val uid: Long,
        val kind: Kind,
        val resourceId: Long,
        var title: String,
        var content: String,
        val created: Instant,
    )

    /** A link from one book or video to another (the detail page's relevant items). */
    class Relevant(
        val id: Long,
        val uid: Long,
        val parentKind: Kind,
        val parentId: Long,
        val childKind: Kind,
        val childId: Long,
        val relevant: String,
        val created: Instant,
    )

    /** A book list or video list of one user, with the ids of its items in the order added. */
    class Collection(
        val id: Long,
        val uid: Long,
        val kind: Kind,
        var title: String,
        var intro: String,
        var isPublic: Boolean,
        val created: Instant,
        var modify: Instant,
        val items: MutableList<Long> = mutableListOf(),
        /** When each item was added, and the owner's short review of it. */
        val added: MutableMap<Long, Instant> = mutableMapOf(),
        val reviews: MutableMap<Long, String> = mutableMapOf(),
    )

    /** A video series (shared by all users), with the ids of its videos in the order added. */
    class Series(
        val id: Long,
        val uid: Long,
        var name: String,
        var avatar: String,
        var desc: String,
        /** The kind of video the series holds (VideoType's code). */
        var type: Int,
        val created: Instant,
        var modify: Instant,
        val videos: MutableList<Long> = mutableListOf(),
    )

    /** One episode of a video and the day it airs (the air-date calendar). */
    class Episode(val id: Long, val videoId: Long, val number: Int, val title: String, val airDate: LocalDate)

    val accounts = mutableMapOf<Long, Account>()
    val tokens = mutableMapOf<String?, Long>()
    val codes = mutableMapOf<String, String>()
    val resources = mutableMapOf<Long, Resource>()
    val marks = mutableListOf<Mark>()
    val times = mutableListOf<TimeRecord>()
    val excerpts = mutableListOf<Excerpt>()
    val reviews = mutableListOf<Review>()
    val relevants = mutableListOf<Relevant>()
    val collections = mutableListOf<Collection>()
    val series = mutableListOf<Series>()
    val episodes = mutableListOf<Episode>()
    /** Crew members created with crew/insert, by id. */
    val crew = mutableMapOf<Long, ApiVideoCrew>()

    // Membership: the levels on sale, the comparison table, the coupon codes (code to
    // the price it gives) and the orders created.
    val vipLevels = mutableListOf(
        ApiVipLevel(1, "月度会员", "¥6", "¥8"), ApiVipLevel(2, "半年会员", "¥30", "¥48"),
        ApiVipLevel(3, "年度会员", "¥50", "¥96"), ApiVipLevel(4, "终身会员", "¥98", ""),
    )
    val vipComparison = mutableListOf(
        ApiVipLevelComparison("主题", "默认", "全部"), ApiVipLevelComparison("主体模式", "书影", "全部"),
    )
    val coupons = mutableMapOf<String, String>()
    val orders = mutableListOf<Order>()
    val feedback = mutableListOf<Feedback>()
    val contributeLogs = mutableListOf<ContributeLog>()
    // My follows: per user, the ids of the authors and of the crew members followed.
    val followedAuthors = mutableMapOf<Long, MutableSet<Long>>()
    val followedCrew = mutableMapOf<Long, MutableSet<Long>>()
    /** Authors entered in the author editor, by id (authors also stand in the books naming them). */
    val authors = mutableMapOf<Long, ApiAuthor>()
    /** Images uploaded (covers, avatars, review pictures), by the name their URL ends with. */
    val uploads = mutableMapOf<String, ByteArray>()

    var appVersion = "1.14.4"
    var appVersionContent = ""
    var appVersionDownload = ""
    var appVersionCreated: Instant = Instant.parse("2024-01-01T00:00:00Z")

    val bookGenres = mutableListOf(
        ApiGenre(1, "小说", "book"), ApiGenre(2, "历史", "book"), ApiGenre(3, "科普", "book"),
        ApiGenre(4, "哲学", "book"), ApiGenre(5, "传记", "book"),
    )
    val videoGenres = mutableListOf(
        ApiGenre(101, "剧情", "video"), ApiGenre(102, "喜剧", "video"), ApiGenre(103, "动画", "video"),
        ApiGenre(104, "纪录片", "video"), ApiGenre(105, "科幻", "video"),
    )

    // ---- the Douban top-250 lists the rank screens page through, in rank order
    class SourceItem(
        val id: Long, val title: String, val avatar: String, val caption: String, val sourceName: String,
        val sourceUrl: String, val platformRating: String,
    )
    val douBanRankBooks = mutableListOf<SourceItem>()
    val douBanRankVideos = mutableListOf<SourceItem>()
    fun douBanRank(kind: Kind) = if (kind == Kind.BOOK) douBanRankBooks else douBanRankVideos

    // ---- lists on outside sites (a Douban doulist, ...) by their link, which the import screens read
    class OutsideCollection(val kind: Kind, val items: List<SourceItem>)
    val outsideCollections = mutableMapOf<String, OutsideCollection>()

    // ---- the outside sources the app searches through the server (search_source/*), each
    // a site of books or of videos with the items it holds; parse/book|video reads an item by its link
    class SourceSite(val id: Int, val name: String, val kind: Kind, val url: String = "", val desc: String = "") {
        val items = mutableListOf<SourceItem>()
    }
    val sourceSites = mutableListOf<SourceSite>()

    private var nextId = 1L
    fun newId(): Long = nextId++

    fun mark(uid: Long, kind: Kind, resourceId: Long): Mark? =
        marks.firstOrNull { it.uid == uid && it.kind == kind && it.resourceId == resourceId }
}
