/*
 * Runs one of fifteen numbered tasks, or a default task, picked by index: paged API queries for
 * authors, books, crews and videos, search pages that are fetched and then stored, fan-in of
 * several flows into one channel, pager scrolling, saving a record, loading and storing a year of
 * stats, and TMDB discovery and search. The constructor overloads fill the same five fields in
 * different argument orders. Each branch casts receiver, arg0 and arg1 to the types it needs, so
 * an index paired with the wrong arguments fails with ClassCastException. Most paging branches ask
 * for 15 items per page and return a PagedResult. The default branch runs task 13 through this
 * same class and then caches what it returns.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.api.body.QueryMineBody
import com.tornevia.android.bookbox.common.data.api.body.QueryPagingBody
import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiGenreStat
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiHeatMapStat
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiHighlightStat
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiHourStat
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiMonthPickStat
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiMonthStat
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiPeriodStat
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiRatingStat
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiStatsBV
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiTagStat
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTv
import com.tornevia.android.bookbox.common.domain.model.stats.GenreStat
import com.tornevia.android.bookbox.common.domain.model.stats.GenreStatsResponse
import com.tornevia.android.bookbox.common.domain.model.stats.HeatMapItem
import com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat
import com.tornevia.android.bookbox.common.domain.model.stats.HourStat
import com.tornevia.android.bookbox.common.domain.model.stats.MonthPick
import com.tornevia.android.bookbox.common.domain.model.stats.MonthStat
import com.tornevia.android.bookbox.common.domain.model.stats.RatingStat
import com.tornevia.android.bookbox.common.domain.model.stats.StatsBV
import com.tornevia.android.bookbox.common.domain.model.stats.TagStat
import com.tornevia.android.bookbox.common.domain.model.stats.TagStatsResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// One suspend block shared by several paging, stats and UI tasks; [index] selects the task.
@Suppress("UNCHECKED_CAST")
class PagedFetchContinuation private constructor(
    val index: Int,
    val receiver: Any?,
    val page: Int,
    val arg0: Any?,
    val arg1: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes index 8, so the tab list becomes the receiver, the title becomes arg0 and the pager
     * becomes arg1, with page unused at 0.
     */
    constructor(tabs: List<String>, title: String, pager: PagerController) : this(8, tabs, 0, title, pager)

    /**
     * This overload and the three below differ only in argument order. Each forwards to the
     * private constructor, which puts index first.
     */
    constructor(receiver: Any?, page: Int, arg0: Any?, arg1: Any?, index: Int) :
        this(index, receiver, page, arg0, arg1)

    /**
     * Leaves receiver null. It only suits branches that read nothing but page, arg0 and arg1, such
     * as 3, 9, 11, 14 and the default.
     */
    constructor(arg0: Any?, arg1: Any?, page: Int, index: Int) :
        this(index, null, page, arg0, arg1)

    /**
     * The default branch uses this overload to build task 13, passing the repository, keyword,
     * page, filter and 13 in that order.
     */
    constructor(receiver: Any?, arg0: Any?, page: Int, arg1: Any?, index: Int) :
        this(index, receiver, page, arg0, arg1)

    constructor(receiver: Any?, arg0: Any?, arg1: Any?, page: Int, index: Int) :
        this(index, receiver, page, arg0, arg1)

    /**
     * Dispatches on index alone. Every branch reads page as a plain Int, while the other three
     * fields change meaning from branch to branch.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (index) {
            0 -> {
                val repository = arg0 as AuthorRepository
                val direction = receiver as SortDirection
                // A descending sort is sent as the field key with a leading minus. For example, if
                // key() returns "name", DESC gives "-name" and any other direction gives "name".
                val prefix = when (direction) {
                    SortDirection.DESC -> "-"
                    else -> ""
                }
                // An empty keyword means the author list is not filtered by text. The page size is
                // fixed at 15.
                val body = QueryPagingBody("", page, 15, prefix + (arg1 as SortField).key())
                val response = repository.api.queryAuthors(body)
                if (response.isSuccess()) {
                    // A successful response whose data is null throws NullPointerException here.
                    val items = response.data!!
                    // A null item list becomes an empty page, so the pagination is still mapped
                    // and returned.
                    val authors = (items.items ?: emptyList()).map { author: ApiAuthor ->
                        repository.authorMapper.toDomain(author)
                    }
                    return PagedResult(authors, PaginationMapper.toPagination(items.pagination))
                }
                // The branch relies on this call to throw. If it returns instead, the caller gets
                // null rather than a PagedResult.
                ApiFailures.throwUnsuccessful()
                return null
            }
            1 -> {
                val repository = receiver as BookRepository
                // The keyword comes from arg0, while only the sort is taken from the filter.
                val body = QueryPagingBody(arg0 as String, page, 15, (arg1 as SearchFilter).sort.key())
                val response = repository.api.queryBooks(body)
                if (response.isSuccess()) {
                    val items = response.data!!
                    return BookRepository.toPagedResult(repository, items.items, items.pagination)
                }
                ApiFailures.throwUnsuccessful()
                return null
            }
            2 -> {
                val repository = receiver as BookRepository
                // The mine status is sent as its value(), and the arg1 string goes in as the
                // second field.
                val body = QueryMineBody((arg0 as MineStatus).value(), arg1 as String, page, 15)
                val response = repository.api.queryMineBooks(body)
                if (response.isSuccess()) {
                    val items = response.data!!
                    return BookRepository.toPagedResult(repository, items.items, items.pagination)
                }
                ApiFailures.throwUnsuccessful()
                return null
            }
            3 -> {
                val useCase = arg0 as BookSearchUseCase
                val repository = useCase.repository as BookSearchRepository
                // The page is fetched by SearchPageLoader task 4 on the repository's dispatcher.
                // The results are stored only after that fetch returns, so a failure stores
                // nothing.
                val result = withContext(
                    repository.dispatcher,
                    SearchPageLoader(repository, arg1 as String, page, null, 4)
                ) as PagedResult
                (useCase.repository as BookSearchRepository).saveResults(result.items, page == 1)
                return result
            }
            4 -> {
                val remaining = arg0 as AtomicInteger
                val channel = arg1 as Channel<Any?>
                // The channel is closed once the last of the collected flows completes.
                try {
                    // Each task collects only the flow at index page, and the collector tags every
                    // value with that index. This lets one channel carry values from all the flows
                    // apart.
                    val flows = receiver as Array<Flow<Any?>>
                    flows[page].collect(IndexedValueCollector(channel, page))
                } finally {
                    // The decrement sits in finally, so a flow that throws or is cancelled still
                    // counts as finished. Otherwise the channel would never close. With three
                    // tasks sharing a counter that starts at 3, only the third to finish sees 0
                    // and closes the channel.
                    if (remaining.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
                return Unit
            }
            5 -> {
                val repository = arg0 as CrewRepository
                val direction = receiver as SortDirection
                // Same sort prefix rule as task 0: DESC adds "-" in front of the field key.
                val prefix = when (direction) {
                    SortDirection.DESC -> "-"
                    else -> ""
                }
                val body = QueryPagingBody("", page, 15, prefix + (arg1 as SortField).key())
                val response = repository.api.queryCrews(body)
                if (response.isSuccess()) {
                    val items = response.data!!
                    val crews = (items.items ?: emptyList()).map { crew: ApiVideoCrew ->
                        repository.crewMapper.toDomain(crew)
                    }
                    return PagedResult(crews, PaginationMapper.toPagination(items.pagination))
                }
                ApiFailures.throwUnsuccessful()
                return null
            }
            6 -> {
                val pager = receiver as PagerController
                // Month offset from the first year of the range.
                val target = (page - (arg0 as CalendarRange).startYear) * 12 + (arg1 as CalendarMonth).month - 1
                PagerController.scrollToPage(pager, target)
                return Unit
            }
            7 -> {
                val viewModel = receiver as RecordEditViewModel
                val uiState = viewModel.uiState
                try {
                    val repository = viewModel.saveRecord.repository
                    withContext(
                        repository.dispatcher,
                        SaveRecordLoader(repository, viewModel.itemId, viewModel.recordType, page, arg0 as String, null)
                    )
                    uiState.update { it.copy(isSaving = false) }
                    (arg1 as DoneCallback).onDone()
                    return Unit
                } catch (e: Exception) {
                    uiState.update { it.copy(isSaving = false) }
                    viewModel.messages.send(UiMessage(e.message ?: ""))
                    return Unit
                }
            }
            8 -> {
                // A title that is not in the tab list leaves the pager where it is.
                val target = (receiver as List<String>).indexOf(arg0 as String)
                if (target == -1) {
                    return Unit
                }
                // Waits 200 milliseconds before starting the animated scroll.
                delay(200L)
                (arg1 as PagerController).animateScrollToPage(target)
                return Unit
            }
            9 -> {
                val category = arg1 as StatsCategory
                val viewModel = arg0 as StatsViewModel
                // The page argument is passed as the year that stats are requested for.
                val response = viewModel.api.getYearStats(category.value(), page)
                if (!response.isSuccess()) {
                    ApiFailures.throwUnsuccessful()
                    return null
                }
                val stats = response.data!!
                val year = stats.year
                // Missing totals become 0 and missing text becomes empty, so the domain models get
                // non-null values.
                val total = stats.total ?: 0
                val duration = stats.duration ?: 0L
                val days = stats.days ?: 0
                val notes = stats.notes ?: 0
                val reviews = stats.reviews ?: 0
                val monthPicks = (stats.monthPicks ?: emptyList()).map { stat: ApiMonthPickStat ->
                    MonthPick(stat.month, stat.count ?: 0, stat.id ?: 0L, stat.title ?: "", stat.cover ?: "")
                }
                // Unknown level values fall back to Level0.
                val heatMap = (stats.heatMap ?: emptyList()).map { stat: ApiHeatMapStat ->
                    val date = LocalDate.parse(stat.date)
                    val readCount = stat.read ?: 0
                    // Levels are matched by exact equality between the count and an entry's level,
                    // not by ranges.
                    val readLevel = ReadHeatLevel.entries.firstOrNull { it.level == readCount }
                        ?: ReadHeatLevel.Level0
                    val watchCount = stat.watch ?: 0
                    val watchLevel = WatchHeatLevel.entries.firstOrNull { it.level == watchCount }
                        ?: WatchHeatLevel.Level0
                    val noteCount = stat.note ?: 0
                    val noteLevel = NoteHeatLevel.entries.firstOrNull { it.level == noteCount }
                        ?: NoteHeatLevel.Level0
                    val reviewCount = stat.review ?: 0
                    val reviewLevel = ReviewHeatLevel.entries.firstOrNull { it.level == reviewCount }
                        ?: ReviewHeatLevel.Level0
                    HeatMapItem(date, readLevel, watchLevel, noteLevel, reviewLevel)
                }
                val months = (stats.months ?: emptyList()).map { stat: ApiMonthStat ->
                    MonthStat(stat.month, stat.count ?: 0)
                }
                val ratings = (stats.ratings ?: emptyList()).map { stat: ApiRatingStat ->
                    RatingStat(stat.rating, stat.count)
                }
                val summary = stats.summary ?: ""
                val hours = (stats.hours ?: emptyList()).map { stat: ApiHourStat ->
                    HourStat(stat.hour, stat.count)
                }
                val highlights = (stats.highlights ?: emptyList()).map { stat: ApiHighlightStat ->
                    DomainMapper.toHighlightStat(stat)
                }
                val periods = (stats.periods ?: emptyList()).map { stat: ApiPeriodStat ->
                    DomainMapper.toPeriodStat(stat)
                }
                val firstDate = stats.firstDate ?: ""
                val lastDate = stats.lastDate ?: ""
                val bvs = (stats.bvs ?: emptyList()).map { bv: ApiStatsBV ->
                    StatsBVMapper.toStatsBV(bv)
                }
                // A missing tags or genres section stays null, but a present section with null
                // items gets an empty list.
                val tagStats = stats.tags?.let { tags ->
                    val tagList = tags.items?.map { stat: ApiTagStat ->
                        TagStat(stat.name, stat.count ?: 0, stat.percent ?: 0.0F)
                    }
                    TagStatsResponse(tags.total, tagList ?: emptyList())
                }
                val genreStats = stats.genres?.let { genres ->
                    val genreList = genres.items?.map { stat: ApiGenreStat ->
                        GenreStat(stat.id, stat.name, stat.count ?: 0, stat.percent ?: 0.0F)
                    }
                    GenreStatsResponse(genres.total, genreList ?: emptyList())
                }
                // YearStats and YearStatsEntity take the same values in different positional
                // orders, so any reordering must follow each constructor exactly.
                val yearStats = YearStats(
                    year, total, duration, days, reviews, notes, heatMap, monthPicks, months, ratings,
                    summary, tagStats, genreStats, hours, periods, firstDate, lastDate, highlights, bvs
                )
                val entity = YearStatsEntity(
                    category, year, total, duration, reviews, days, notes, monthPicks, months, heatMap,
                    ratings, summary, hours, periods, firstDate, lastDate, highlights, bvs, tagStats, genreStats
                )
                val dao = viewModel.localSource.dao
                // The entity is written before any covers are submitted. If the write throws, no
                // covers are submitted.
                DatabaseCalls.runSuspending(dao.database, false, true, InsertYearStatsBlock(2, dao, entity))
                // Only highlights of type TopPick add covers.
                val topPickCovers = yearStats.highlights
                    .filter { stat: HighlightStat -> stat.type == HighlightType.TopPick }
                    .map { it.cover }
                // A BV whose count is 0 or less adds no cover. Top-pick covers come first in the
                // submitted list, followed by BV covers.
                val bvCovers = yearStats.bvs
                    .filter { bv: StatsBV -> bv.count > 0 }
                    .map { it.cover }
                viewModel.covers.submit(topPickCovers + bvCovers)
                return Unit
            }
            10 -> {
                val repository = receiver as TmdbRepository
                // Both date bounds are sent as yyyy-MM-dd text. The page, true and "zh" are passed
                // straight through to discoverTv.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                val items = repository.tmdbApi.discoverTv(
                    (arg0 as LocalDate).format(formatter),
                    (arg1 as LocalDate).format(formatter),
                    page,
                    true,
                    "zh"
                )
                // This branch does not check a success flag. Null results give an empty list.
                val list = items.results?.map { tv: ApiTmdbTv -> DomainMapper.toTmdbItem(tv) }
                // Missing paging fields default to 0 results, 1 page and page 1.
                val pagination = Pagination(items.totalResults ?: 0, items.totalPages ?: 1, items.page ?: 1)
                return PagedResult(list ?: emptyList(), pagination)
            }
            11 -> {
                val useCase = arg0 as MediaSearchUseCase
                val repository = useCase.repository as TmdbRepository
                // The remote search runs through TmdbSearchLoader task 0 on the repository's
                // dispatcher.
                val remote = withContext(
                    repository.dispatcher,
                    TmdbSearchLoader(repository, arg1 as String, page, null, 0)
                ) as PagedResult
                // An empty remote page returns at once and skips the local lookup.
                if (remote.items.isEmpty()) {
                    return remote
                }
                val remoteItems = remote.items as List<MediaItem>
                val ids = remoteItems.map { it.tmdbId }
                val localRepository = useCase.repository as TmdbRepository
                // Stored items are looked up once for all remote ids, using LocalItemsLoader task
                // 7.
                val localItems = withContext(
                    localRepository.dispatcher,
                    LocalItemsLoader(localRepository, ids, null, 7)
                ) as List<MediaItem>
                // Remote items take the locally stored user data when the same item exists locally.
                val merged = ArrayList<MediaItem>()
                // The result keeps the remote order. Each remote item is checked against the local
                // list one by one. If several stored items share a tmdbId, the first one wins.
                for (item in remoteItems) {
                    val local = localItems.firstOrNull { it.tmdbId == item.tmdbId }
                    if (local == null) {
                        merged.add(item)
                        continue
                    }
                    // Only the listed user fields are taken from the stored item, and every other
                    // field stays as the remote copy has it.
                    merged.add(
                        item.copy(
                            id = local.id,
                            status = local.status,
                            comment = local.comment,
                            tags = local.tags,
                            rating = local.rating,
                            markedAt = local.markedAt,
                            userMark = local.userMark
                        )
                    )
                }
                return PagedResult(merged, remote.pagination)
            }
            12 -> {
                val repository = receiver as VideoRepository
                // Same request shape as task 2, but sent to the video endpoint.
                val body = QueryMineBody((arg0 as MineStatus).value(), arg1 as String, page, 15)
                val response = repository.api.queryMineVideos(body)
                if (response.isSuccess()) {
                    val items = response.data!!
                    return VideoRepository.toPagedResult(repository, items.items, items.pagination)
                }
                ApiFailures.throwUnsuccessful()
                return null
            }
            13 -> {
                val repository = receiver as VideoRepository
                // Same request shape as task 1, but sent to the video endpoint. The default branch
                // calls this task.
                val body = QueryPagingBody(arg0 as String, page, 15, (arg1 as SearchFilter).sort.key())
                val response = repository.api.queryVideos(body)
                if (response.isSuccess()) {
                    val items = response.data!!
                    return VideoRepository.toPagedResult(repository, items.items, items.pagination)
                }
                ApiFailures.throwUnsuccessful()
                return null
            }
            14 -> {
                val useCase = arg0 as MediaSearchUseCase
                val repository = useCase.repository as VideoSearchRepository
                // Mirrors task 3 but uses SearchPageLoader task 17 and the video search
                // repository.
                val result = withContext(
                    repository.dispatcher,
                    SearchPageLoader(repository, arg1 as String, page, null, 17)
                ) as PagedResult
                (useCase.repository as VideoSearchRepository).saveResults(result.items, page == 1)
                return result
            }
            else -> {
                val filter = arg1 as SearchFilter
                val useCase = arg0 as VideoSearchUseCase
                val repository = useCase.repository as VideoRepository
                // A null keyword is searched as empty text and also gives the cache key built from
                // empty text.
                val keyword = filter.keyword ?: ""
                // Runs task 13 of this same class on the repository's dispatcher, with the filter
                // passed along as arg1 for its sort key.
                val result = withContext(
                    repository.dispatcher,
                    PagedFetchContinuation(repository, keyword, page, filter, 13)
                ) as PagedResult
                val cache = useCase.searchCache as SearchCache
                val cacheKey = useCase.cacheKey(filter.keyword ?: "")
                // The cache entry is keyed by keyword, then sort key, with a flag for the first
                // page. It is written only after the fetch succeeds, so a failed fetch leaves the
                // cache unchanged.
                cache.save(cacheKey, filter.sortKey(), result.items, page == 1)
                return result
            }
        }
    }
}
