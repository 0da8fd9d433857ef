/*
 * Builds the per-widget state for heat map, calendar and book list widgets, and caches the first
 * page of followed books and videos. The sync methods read widget settings from the first emission
 * of `dispatchers.settingsFlow`, split them by media type, load the current month's stats on the
 * IO dispatcher, lay the days out as Monday-to-Sunday rows, and store one state per widget id in a
 * `MutableStateFlow`. Cover URLs are then fetched through the image loader into two URL-keyed
 * bitmap maps. The public flows combine these maps with `syncFlow` and stay active 500 ms after
 * the last subscriber leaves.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import com.tornevia.android.bookbox.common.data.api.body.StatusListBody

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class BookBoxRepository2(
    val context: Context,
    val scope: CoroutineScope3,
    val api: ApiService,
    val bookApi: BookApi,
    val videoApi: VideoApi,
    val bookStore: WatchingSyncRepository,
    val localCache: LocalCache,
    val videoStore: BookBoxRepository,
    val settings: AppSettings,
    val userPrefs: UserPrefs,
    val dispatchers: ScheduleApiClient,
    val bookMapper: TypedHolder,
    val videoMapper: Mapper,
    modelMapper: ModelMapper,
    genreMapper: GenreMapper,
) {
    /**
     * Read through `.value` only when a fetched page is saved, so the cached book and video lists
     * are stored under whichever id it yields at that moment.
     */
    val userId = LazyValue(ProviderLambda(18))

    //图书筛选
    val bookFilter = BookFilter()

    val statusFilter = LazyValue(ProviderLambda(19))

    //影视筛选
    val videoFilter = VideoFilter()

    //封面图
    val bookCoverState = MutableStateFlow(emptyMap<String, Bitmap?>())
    /**
     * Read-only view keyed by cover URL; `cacheCovers` fills it for every successful load,
     * whatever size was requested.
     */
    val bookCoverFlow: StateFlow<Map<String, Bitmap?>> = bookCoverState.asStateFlow()

    //原尺寸封面图
    val videoCoverState = MutableStateFlow(emptyMap<String, Bitmap?>())

    // 热力图小组件状态
    val statisticsState = MutableStateFlow(mapOf<Int, HeatMapUiState>())

    /**
     * `combine` emits whenever either source emits, so a change to `syncFlow` alone also re-emits
     * the heat map states; `emptyMap()` is the value seen before the upstream first emits.
     */
    val statisticsFlow = combine(statisticsState, (userPrefs as UserPrefsImpl).syncFlow, ValueLambda(this, null, 1))
        .stateIn(scope, SharingStarted.WhileSubscribed(500), emptyMap())

    // 日历小组件状态
    val calendarState = MutableStateFlow(mapOf<Int, CalendarUiState>())

    /**
     * Includes `bookCoverState`, so every cover cached by `updateTimeline` or the page fetches
     * makes the calendar states emit again.
     */
    val calendarFlow = combine(
        calendarState, (userPrefs as UserPrefsImpl).syncFlow, bookCoverState, LoginVipStateMapper(this, null, 1)
    ).stateIn(scope, SharingStarted.WhileSubscribed(500), emptyMap())

    val bookListState = MutableStateFlow(mapOf<Int, BookListUiState>())

    /**
     * Uses `videoCoverState`, which only gets bitmaps from unsized loads (width and height 0), as
     * `refreshBooks` requests.
     */
    val bookListFlow = combine(
        bookListState, (userPrefs as UserPrefsImpl).syncFlow, videoCoverState, LoginVipStateMapper(this, null, 0)
    ).stateIn(scope, SharingStarted.WhileSubscribed(500), emptyMap())

    /**
     * Needs `userPrefs` to be a `UserPrefsImpl`; the cast throws `ClassCastException` otherwise,
     * as it does in the flow initialisers above.
     */
    val isLoading get(): Boolean {
        return (userPrefs as UserPrefsImpl).loading.state.value
    }

    /**
     * Returns null when the response has no data or when any item lacks `id` or `resourceId`;
     * other missing fields fall back to empty strings, 0, or status code 1. `startTime` and
     * `endTime` are minutes since midnight, so 90 becomes 5400 seconds, which is 01:30; 1440 or
     * more makes `ofSecondOfDay` throw. A missing or non-ISO `dateAt` makes `LocalDate.parse`
     * throw. `bookType` is set only for BOOK and `videoType` only for VIDEO.
     */
    suspend fun fetchStatistics(
        type: MediaType, year: Int, month: Int
    ): StatisticsResult? {
        val resp = api.getStatistics(type.code(), year, month, 0)
        if (resp.hasData()) {
            // The `!!` depends on `hasData()` being true only when `data` is non-null.
            val items = resp.data!!.items.orEmpty()
            val watchStats = items.map { item ->
                StatisticItem(
                    id = item.id ?: run {
                        IllegalStateUtils.fail("ApiStatisticItem_id is invalid")
                        return null
                    },
                    resourceId = item.resourceId ?: run {
                        IllegalStateUtils.fail("ApiStatisticItem_resourceId is invalid")
                        return null
                    },
                    title = item.title.orEmpty(),
                    avatar = item.avatar.orEmpty(),
                    bookType = if (type == MediaType.BOOK) BookType.fromCode(item.type ?: 0) else null,
                    videoType = if (type == MediaType.VIDEO) VideoType.fromCode(item.type ?: 0) else null,
                    rating = item.rating ?: 0,
                    country = (item.country.orEmpty()).split(","),
                    platform = item.platform.orEmpty(),
                    dateAt = LocalDate.parse(item.dateAt.orEmpty()),
                    localStartTime = LocalTime.ofSecondOfDay(((item.startTime ?: 0) * 60).toLong()),
                    localEndTime = LocalTime.ofSecondOfDay(((item.endTime ?: 0) * 60).toLong()),
                    status = VideoStatus.fromCode(item.status ?: 1),
                    progress = item.progress ?: 0,
                    progressDesc = item.progressText.orEmpty(),
                    review = item.review.orEmpty(),
                )
            }
            // Absent genre or tag lists become empty lists rather than null.
            val genres =
                resp.data!!.genre?.map { GenreMapper.toGenre(it) }.orEmpty()
            val tags = resp.data!!.tag?.map { ApiModelMapper.toTag(it) }.orEmpty()
            return StatisticsResult(watchStats, tags, genres)
        } else {
            IllegalStateUtils.invalidResponse()
            return null
        }
    }

    /**
     * Pads the month out to whole weeks so `chunked(7)` yields full rows. For May 2024, the 1st is
     * a Wednesday (value 3), so the start moves back 2 days to Monday 29 April. The 31st is a
     * Friday (value 5), so the end moves forward 2 days to Sunday 2 June. That gives 35 cells, or
     * 5 rows.
     */
    fun buildMonthDays(month: YearMonth, stats: YearMonthStats): ArrayList<ChipState> {
        var start = month.atDay(1)
        var end = month.atDay(month.lengthOfMonth())
        if (start.dayOfWeek != DayOfWeek.MONDAY) {
            start = start.minusDays((start.dayOfWeek.value - DayOfWeek.MONDAY.value).toLong())
        }
        if (end.dayOfWeek != DayOfWeek.SUNDAY) {
            end = end.plusDays((DayOfWeek.SUNDAY.value - end.dayOfWeek.value).toLong())
        }
        val days = ArrayList<ChipState>()
        var date = start
        while (date <= end) {
            // This is a linear search for each cell. Padding days from the neighbouring months get
            // data only if `stats` contains those dates; `inMonth` marks them either way.
            val dayItem = stats.items.find { it.date == date }
            days.add(
                ChipState(
                    inMonth = date.month == month.month,
                    day = date.dayOfMonth.toString(),
                    heatLevel = dayItem?.heatLevel ?: SmallNumber.Zero,
                    items = dayItem?.flow?.value.orEmpty(),
                    cover = dayItem?.cover.orEmpty().toList()
                )
            )
            date = date.plusDays(1)
        }
        return days
    }

    /**
     * Runs one IO block per setting, one after another, so a slow setting delays the rest.
     */
    suspend fun refreshMonth(month: YearMonth, wdMonth: List<WidgetSetting>) {
        if (wdMonth.isEmpty()) return
        for (setting in wdMonth) {
            withContext(
                Dispatchers.IO, BookboxCoroutine(this, setting, month, null, 25)
            )
        }
    }

    /**
     * The month comes from the device clock. The IO block's result is indexed by `YearMonth`, and
     * a missing entry becomes an empty `YearMonthStats`, so the widget still gets a blank grid.
     */
    suspend fun updateTimeline(cat: MediaType, wdMonth: List<CommonWidgetSetting>) {
        val now = LocalDate.now().toYearMonth()
        val stats = withContext(
            Dispatchers.IO, BookboxCoroutine(this, cat, null, 26)
        )[now] ?: YearMonthStats(now)
        val days = buildMonthDays(now, stats).chunked(7)
        val state = CalendarUiState(month = now, days = days)
        // The map is rebuilt from the old one so that other widgets' entries survive. Each widget
        // in `wdMonth` gets the same grid, differing only in its own `alpha`.
        calendarState.update { old ->
            val new = old.toMutableMap()
            wdMonth.forEach { wd ->
                new[wd.widgetId] = state.copy(alpha = wd.alpha)
            }
            new.toMap()
        }
        // Covers from every day are flattened into one list and loaded at 120x180, which updates
        // `bookCoverState` and so `calendarFlow`.
        val covers = ArrayList<String>()
        stats.items.forEach { dayItem ->
            covers.addAll(dayItem.cover)
        }
        cacheCovers(covers, 120, 180)
    }

    /**
     * Unlike `updateTimeline`, an empty list clears every heat map state, not only the listed
     * widgets'.
     */
    suspend fun updateSummary(cat: MediaType, wdMonth: List<CommonWidgetSetting>) {
        if (wdMonth.isEmpty()) {
            statisticsState.update { emptyMap() }
            return
        }
        val now = LocalDate.now().toYearMonth()
        val stats = withContext(
            Dispatchers.IO, BookboxCoroutine(this, cat, null, 26)
        )[now] ?: YearMonthStats(now)
        val title = cat.labels().statusLabels
        val durationText = DurationFormatter.format(stats.duration)
        // The `"" +` makes both parts of the formatted duration pair be concatenated as strings.
        val duration = "时长" to ("" + durationText.first + durationText.second)
        // The second status label pairs with the completed count and the first with the watching
        // count.
        val completed = title.second to stats.completedSize.toString()
        val watching = title.first to stats.watchingSize.toString()
        val days = buildMonthDays(now, stats).chunked(7)
        val state = HeatMapUiState(
            month = now, days = days, duration = duration, completed = completed, watching = watching
        )
        statisticsState.update { old ->
            val new = old.toMutableMap()
            wdMonth.forEach { wd ->
                new[wd.widgetId] = state.copy(alpha = wd.alpha)
            }
            new.toMap()
        }
    }

    /**
     * Loads one URL at a time. `allowHardware` is set to false so that a software bitmap is
     * returned. A failed load leaves any earlier bitmap for that URL in place.
     */
    suspend fun cacheCovers(urls: List<String>, width: Int, height: Int) {
        if (urls.isEmpty()) return
        for (url in urls) {
            val request = ImageRequestBuilder(context)
            request.data = url
            request.extras().set(ImageRequestKeys.allowHardware, false)
            // A size is applied only when both sides are positive. With 0 and 0 the loader picks
            // the size, and the bitmap also goes into `videoCoverState`.
            if (width > 0 && height > 0) {
                request.sizeResolver = FixedSizeResolver(SizeFactory.create(width, height))
            }
            val result = ImageLoaders.get(context).execute(request.build())
            if (result is ImageSuccessResult) {
                val bmp = BitmapConverter.toBitmap(result.image)
                bookCoverState.update {
                    val new = it.toMutableMap()
                    new[url] = bmp
                    new.toMap()
                }
                // 仅在不限制尺寸时保存原尺寸图
                if (width == 0 && height == 0) {
                    videoCoverState.update {
                        val new = it.toMutableMap()
                        new[url] = bmp
                        new.toMap()
                    }
                }
            }
        }
    }

    /**
     * A null setting means every `bvSettings` entry from the current settings; if there are none,
     * nothing is refreshed or loaded.
     */
    suspend fun refreshBooks(setting: WidgetSetting?) {
        val wd = if (setting != null) {
            listOf(setting)
        } else {
            val group = dispatchers.settingsFlow.first().bvSettings.values.toList()
            if (group.isEmpty()) return
            group
        }
        val currentMonth = LocalDate.now().toYearMonth()
        refreshMonth(currentMonth, wd)
        // load cover bitmaps
        cacheCovers(wd.map { it.cover }.toSet().toList().filter { it.isNotBlank() }, 0, 0)
    }

    /**
     * Fetches only page 1, 15 items, using the current `bookFilter`. Ratings are divided by 10
     * with integer division, so 75 becomes 7, and a null format is sent as -1. Any exception is
     * swallowed; `covers` then stays empty and `cacheCovers` returns at once.
     */
    suspend fun fetchBookPage() {
        var covers: List<String> = emptyList()
        try {
            val filter = bookFilter
            val resp = bookApi.getFollowedBooks(StatusListBody(
                status = filter.status.code(),
                sort = filter.sort.code(),
                ratingRange = listOf(filter.minRating / 10, filter.maxRating / 10),
                format = filter.format?.code() ?: -1,
                region = filter.region,
                country = filter.country,
                tags = filter.tags,
                type = 0,
                dateRange = filter.dateRange,
                publisher = filter.publisher,
                author = filter.author,
                page = 1,
                pageSize = 15,
            ))
            val page = resp.data
            val books = page?.items.orEmpty().map { item ->
                bookMapper.toDomainBook(item).toBookWithMark()
            }
            val currentUserId = userId.value
            bookStore.saveWatchingList(currentUserId, bookFilter.sortValue(), books.map {
                CachedBookWithMark(
                    book = it.book.toBookEntity(),
                    mark = it.mark?.run {
                        UserFollowedBook(
                            uid = uid,
                            bookId = bookId,
                            status = status.code(),
                            rating = rating,
                            review = review,
                            progressDesc = progressDesc,
                            progressValue = progressValue,
                            statusTime = statusTime.toString(),
                            createTime = created.toString(),
                            isPublic = isPublic
                        )
                    },
                )
            }, isWatching = true)
            // This is reached only after the save succeeds, so a failed save also skips cover
            // loading.
            covers = books.map { it.book.cover }.filter { it.isNotBlank() }
        } catch (e: Exception) {
        }
        cacheCovers(covers, 120, 180)
    }

    /**
     * A given setting updates only its own calendar widget. Otherwise the calendar settings are
     * split by type, books are updated before videos, and settings of other types are ignored.
     */
    suspend fun syncStatuses(syncing: CommonWidgetSetting?) {
        if (syncing != null) {
            updateTimeline(syncing.type, listOf(syncing))
        } else {
            val data = dispatchers.settingsFlow.first()
            val all = data.calendarSettings
            if (all.isEmpty()) return
            val book = all.filterValues { it.type == MediaType.BOOK }.values.toList()
            val video = all.filterValues { it.type == MediaType.VIDEO }.values.toList()
            if (book.isNotEmpty()) {
                updateTimeline(MediaType.BOOK, book)
            }
            if (video.isEmpty()) return
            updateTimeline(MediaType.VIDEO, video)
        }
    }

    /**
     * Same dispatch as `syncStatuses`, but over heat map settings and `updateSummary`. An empty
     * settings map returns here before `updateSummary` could clear anything.
     */
    suspend fun syncStatusesLocal(sync: CommonWidgetSetting?) {
        if (sync != null) {
            updateSummary(sync.type, listOf(sync))
        } else {
            val data = dispatchers.settingsFlow.first()
            val all = data.heatMapSettings
            if (all.isEmpty()) return
            val book = all.filterValues { it.type == MediaType.BOOK }.values.toList()
            val video = all.filterValues { it.type == MediaType.VIDEO }.values.toList()
            if (book.isNotEmpty()) {
                updateSummary(MediaType.BOOK, book)
            }
            if (video.isEmpty()) return
            updateSummary(MediaType.VIDEO, video)
        }
    }

    /**
     * Mirrors `fetchBookPage` without publisher and author filters, and saves the page into
     * `videoStore`. Errors are swallowed the same way.
     */
    suspend fun fetchVideoPage() {
        var covers: List<String> = emptyList()
        try {
            val filter = videoFilter
            val resp = videoApi.listFollowedVideos(StatusListBody(
                status = filter.status.code(),
                sort = filter.sort.code(),
                ratingRange = listOf(filter.minRating / 10, filter.maxRating / 10),
                format = filter.format?.code() ?: -1,
                region = filter.region,
                country = filter.country,
                tags = filter.tags,
                type = 0,
                dateRange = filter.dateRange,
                page = 1,
                pageSize = 15,
            ))
            val page = resp.data
            val vms = page?.items.orEmpty().map {
                videoMapper.toDomainVideo(it).toVideoWithMark()
            }
            val currentUserId = userId.value
            // Sort order comes from videoFilter, so the cached video list follows the video
            // filter's sort.
            videoStore.saveBooksWithTags(currentUserId, videoFilter.sortValue(), vms.map {
                CachedVideoWithMark(
                    video = ObjectsUtil.toVideoEntity(it.video),
                    mark = it.mark?.run {
                        VideoMark(
                            uid = uid,
                            bookId = bookId,
                            status = status.code(),
                            rating = rating,
                            review = review,
                            progressDesc = progressDesc,
                            progressValue = progressValue,
                            statusTime = statusTime.toString(),
                            createTime = created.toString(),
                            isPublic = isPublic
                        )
                    },
                )
            }, isWatching = true)
            // Assigned only after the save; on any earlier exception the cover list stays empty.
            covers = vms.map { it.video.cover }.filter { it.isNotBlank() }
        } catch (e: Exception) {
        }
        cacheCovers(covers, 120, 180)
    }
}
