/*
 * Runs one of eighteen unrelated suspend routines, chosen by caseIndex, against values held in
 * four captured slots, so one class can serve as the block for many call sites. Each routine casts
 * the slots it needs to concrete types, and invoke passes its receiver on only for cases 0, 9 and
 * 10. Most network routines share one path: call an API, turn missing fields into empty lists,
 * zeros or empty strings, persist through an action run with withContext on a store or
 * local-source dispatcher, then return a domain value, Unit or the id. Any caseIndex outside
 * 0..16, negative ones included, falls through to the foreground-notification routine.
 */
package unnamed

import android.content.Context
import com.tornevia.android.bookbox.common.data.api.body.ResourceSwitchCollectionBody
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoEpisode
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiDailyStats
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiMonthStats
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiWeekStats
import com.tornevia.android.bookbox.common.domain.model.stats.DateStat
import com.tornevia.android.bookbox.common.domain.model.stats.HourStat
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites; [caseIndex] selects which work it does
 * with the captured values.
 */
@Suppress("UNCHECKED_CAST")
class MultiStepSuspendBlock(
    var capturedA: Any?,
    var capturedB: Any?,
    var capturedC: Any?,
    val capturedD: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves capturedA null, so only cases that never read capturedA may use this constructor;
     * cases 6, 8, 14, 15, 16 and the fallback cast capturedA to a non-null type and would throw.
     */
    constructor(capturedB: Any?, capturedC: Any?, capturedD: Any?, caseIndex: Int) :
        this(null, capturedB, capturedC, capturedD, caseIndex)

    /**
     * Leaves capturedA and capturedB null; cases 4 and 5 read only capturedC and capturedD and fit
     * this form.
     */
    constructor(capturedC: Any?, capturedD: Any?, caseIndex: Int) :
        this(null, null, capturedC, capturedD, caseIndex)

    /**
     * Fixes caseIndex at 9 and stores the processor in capturedD, the only slot processEvents
     * reads.
     */
    constructor(processor: EventProcessor) : this(null, null, null, processor, 9)

    /**
     * The receiver is cast only in cases 0 and 9 (to CoroutineScope) and 10 (to FlowCollector);
     * every other case ignores it, and a wrong receiver type there fails with a cast exception.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> collectLatestValues(receiver as CoroutineScope)
            1 -> loadDailyStats()
            2 -> loadMonthStats()
            3 -> loadWeekStats()
            4 -> openScheduleEditor()
            5 -> updateRecord()
            6 -> runWithTimeoutCheck()
            7 -> importMovie()
            8 -> importSeries()
            9 -> processEvents(receiver as CoroutineScope)
            10 -> updateCountsWithLock(receiver as FlowCollector<Any?>)
            11 -> loadVideoEpisodes()
            12 -> saveMedia()
            13 -> fetchMedia()
            14 -> uploadResourceSwitches()
            15 -> bindWechatAccount()
            16 -> runPendingTask()
            else -> updateForegroundNotification()
        }
    }

    private suspend fun collectLatestValues(scope: CoroutineScope): Any? {
        val values = capturedB as Flow<Any?>
        // collectLatest cancels the action still running for an older value when a newer one
        // arrives, and this call returns Unit only after the flow completes.
        values.collectLatest(LatestValueAction(capturedC as ValueConsumer, capturedD as VideoRepository, scope))
        return Unit
    }

    private suspend fun loadDailyStats(): Any? {
        val repository = capturedB as StatsRepository
        val date = capturedD as LocalDate
        val response = repository.api.getDailyStats((capturedC as MediaType).apiValue(), date.toString())
        // If ResponseErrors.failed() returns, the result is null rather than a DailyStats, so
        // callers must treat null as failure.
        if (!response.isSuccessful()) {
            ResponseErrors.failed()
            return null
        }
        val stats = response.data as ApiDailyStats
        // A missing section becomes an empty list and a missing count becomes zero, so a sparse
        // response still produces a complete DailyStats.
        val readingTimes = (stats.readingTimes ?: emptyList()).map { RecordMapper.toReadingTime(it) }
        val watchingTimes = (stats.watchingTimes ?: emptyList()).map { WatchMapper.toWatchingTime(it) }
        val bookExcerpts = (stats.bookExcerpts ?: emptyList()).map { BookExcerptMapper.toBookExcerpt(it) }
        val videoExcerpts = (stats.videoExcerpts ?: emptyList()).map { RecordMapper.toVideoExcerpt(it) }
        val bookReviews = (stats.bookReviews ?: emptyList()).map { BookReviewMapper.toBookReview(it) }
        val videoReviews = (stats.videoReviews ?: emptyList()).map { ReviewMapper.toVideoReview(it) }
        // The requested date is kept instead of any date from the response.
        val dailyStats = DailyStats(
            date,
            stats.totalDuration ?: 0L,
            stats.bookCount ?: 0,
            stats.videoCount ?: 0,
            readingTimes,
            watchingTimes,
            bookExcerpts,
            videoExcerpts,
            bookReviews,
            videoReviews
        )
        val store = repository.store
        // The save is awaited on the store's dispatcher before the value is returned, so the store
        // has already received it when the caller sees the result.
        withContext(store.dispatcher, SaveDailyStatsAction(dailyStats, store))
        return dailyStats
    }

    private suspend fun loadMonthStats(): Any? {
        val month = capturedD as YearMonth
        val mediaType = capturedC as MediaType
        val repository = capturedB as StatsRepository
        // The month is sent as its year plus a month number from 1 to 12.
        val response = repository.api.getMonthStats(mediaType.apiValue(), month.year, month.month.value)
        if (!response.isSuccessful()) {
            ResponseErrors.failed()
            return null
        }
        val stats = response.data as ApiMonthStats
        // The month comes from the response rather than the request; YearMonth.of throws for a
        // month outside 1..12, which is turned into an invalid-data report and a null result.
        val statsMonth = try {
            YearMonth.of(stats.year, stats.month)
        } catch (e: Exception) {
            ResponseErrors.invalid("invalid yearMonth")
            return null
        }
        val bookCount = stats.bookCount ?: 0
        val totalDuration = stats.totalDuration ?: 0L
        val videoCount = stats.videoCount ?: 0
        val excerptCount = stats.excerptCount ?: 0
        val reviewCount = stats.reviewCount ?: 0
        // Entry dates are parsed as ISO dates outside any try, so a malformed entry date escapes
        // this block as an exception instead of producing null.
        val dateStats = (stats.dateStats ?: emptyList()).map {
            DateStat(LocalDate.parse(it.date), it.duration, it.items)
        }
        val hourStats = (stats.hourStats ?: emptyList()).map { HourStat(it.hour, it.duration) }
        val periodStats = (stats.periodStats ?: emptyList()).map { ReviewMapper.toPeriodStat(it) }
        val summaryTitle = stats.summaryTitle ?: ""
        val summaryText = stats.summaryText ?: ""
        val highlights = (stats.highlights ?: emptyList()).map { ReviewMapper.toHighlightStat(it) }
        val statsBVs = (stats.statsBVs ?: emptyList()).map { WatchMapper.toStatsBV(it) }
        val monthStats = MonthStats(
            statsMonth, bookCount, totalDuration, videoCount, reviewCount, excerptCount,
            dateStats, hourStats, periodStats, summaryTitle, summaryText, highlights, statsBVs
        )
        val database = repository.store.database
        // The entity takes positional fields in its own order, for example reviewCount before
        // videoCount and highlights before periodStats, so additions must follow its constructor,
        // not MonthStats.
        val entity = MonthStatsEntity(
            mediaType, statsMonth.year, statsMonth.month.value, bookCount, totalDuration, reviewCount,
            videoCount, excerptCount, dateStats, hourStats, highlights, periodStats, summaryTitle,
            summaryText, statsBVs
        )
        DatabaseCalls.perform(database.roomDatabase, false, true, StatsDaoAction(4, database, entity))

        // Covers of TopPick highlights come first, then covers of stats entries with a positive
        // count; the joined list is not deduplicated.
        val topPickCovers = monthStats.highlights.filter { it.type == HighlightType.TopPick }.map { it.cover }
        val statsCovers = monthStats.statsBVs.filter { it.count > 0 }.map { it.cover }
        repository.coverPreloader.preload(topPickCovers + statsCovers)
        // Only Unit is returned, so the month stats reach callers through the database write
        // above, not through this result.
        return Unit
    }

    private suspend fun loadWeekStats(): Any? {
        val mediaType = capturedC as MediaType
        val repository = capturedB as StatsRepository
        // Any date inside the wanted week is sent; the response supplies the actual start and end
        // dates, each parsed under its own guard.
        val response = repository.api.getWeekStats(mediaType.apiValue(), (capturedD as LocalDate).toString())
        if (!response.isSuccessful()) {
            ResponseErrors.failed()
            return null
        }
        val stats = response.data as ApiWeekStats
        val startDate = try {
            LocalDate.parse(stats.startDate)
        } catch (e: Exception) {
            ResponseErrors.invalid("invalid startDate")
            return null
        }
        val endDate = try {
            LocalDate.parse(stats.endDate)
        } catch (e: Exception) {
            ResponseErrors.invalid("invalid endDate")
            return null
        }
        val bookCount = stats.bookCount ?: 0
        val totalDuration = stats.totalDuration ?: 0L
        val videoCount = stats.videoCount ?: 0
        val excerptCount = stats.excerptCount ?: 0
        val reviewCount = stats.reviewCount ?: 0
        // A missing completed flag counts as not completed.
        val completed = stats.completed ?: false
        val dateStats = (stats.dateStats ?: emptyList()).map {
            DateStat(LocalDate.parse(it.date), it.duration, it.items)
        }
        val hourStats = (stats.hourStats ?: emptyList()).map { HourStat(it.hour, it.duration) }
        val highlights = (stats.highlights ?: emptyList()).map { ReviewMapper.toHighlightStat(it) }
        val periodStats = (stats.periodStats ?: emptyList()).map { ReviewMapper.toPeriodStat(it) }
        val summaryTitle = stats.summaryTitle ?: ""
        val summaryText = stats.summaryText ?: ""
        val statsBVs = (stats.statsBVs ?: emptyList()).map { WatchMapper.toStatsBV(it) }
        val weekStats = WeekStats(
            startDate, endDate, bookCount, totalDuration, videoCount, reviewCount, completed, excerptCount,
            dateStats, hourStats, periodStats, summaryTitle, summaryText, highlights, statsBVs
        )
        val database = repository.store.database
        // WeekStatsEntity orders its counts differently from MonthStatsEntity (videoCount before
        // reviewCount), so check positions against its own constructor.
        val entity = WeekStatsEntity(
            mediaType, startDate, endDate, bookCount, totalDuration, videoCount, reviewCount, completed,
            excerptCount, dateStats, hourStats, periodStats, summaryTitle, summaryText, highlights, statsBVs
        )
        // The same DAO action as the month path, but with selector 3 and a week entity.
        DatabaseCalls.perform(database.roomDatabase, false, true, StatsDaoAction(3, database, entity))

        val topPickCovers = weekStats.highlights.filter { it.type == HighlightType.TopPick }.map { it.cover }
        val statsCovers = weekStats.statsBVs.filter { it.count > 0 }.map { it.cover }
        repository.coverPreloader.preload(topPickCovers + statsCovers)
        return Unit
    }

    private suspend fun openScheduleEditor(): Any? {
        val viewModel = capturedC as ScheduleEditorViewModel
        val source = capturedD as ScheduleSource
        // runCatching turns a non-media source (failed cast) or a failing draft call into a null
        // draft, so the form then opens with empty title and content.
        val draft = runCatching {
            val mediaSource = source as MediaScheduleSource
            viewModel.api.getDraft(mediaSource.mediaType, mediaSource.mediaId) as ScheduleDraft
        }.getOrNull()

        // Start at the next full or half hour in China Standard Time
        val now = ZonedDateTime.now(ZoneId.of("Asia/Shanghai"))
        // Worked cases: at 14:10 the minutes are 30 added to 14:00, giving 14:30; at 14:45 the
        // minutes are 60, giving 15:00; at 23:40 the date rolls to the next day, which
        // start.toLocalDate() carries.
        val minutesAhead = if (now.minute >= 30) 60 else 30
        val start = now.withSecond(0).withNano(0).withMinute(0).plusMinutes(minutesAhead.toLong())

        val form = ScheduleForm(draft?.title ?: "", draft?.content ?: "", start.toLocalDate(), start.toLocalTime())
        // first() suspends until the membership flow emits once.
        val membership = (viewModel.membershipSource as MembershipRepository).membership.first()
        // Non-VIP members still get the prefilled form, but read-only.
        val access = if (membership.isVip()) EditAccess.Editable else EditAccess.ReadOnlyVipRequired
        val validation = viewModel.validate(form)
        // initialForm is set to the same form, so the editor starts with no unsaved changes;
        // canSave needs both edit access and a validation without errors.
        viewModel.state.update {
            it.copy(
                step = EditorStep.Form,
                form = form,
                initialForm = form,
                validation = validation,
                access = access,
                canSave = access == EditAccess.Editable && !validation.hasErrors()
            )
        }
        // The VIP-required event is sent only after the state update, and only in the read-only
        // case.
        if (access != EditAccess.ReadOnlyVipRequired) {
            return Unit
        }
        viewModel.events.send(VipRequiredEvent)
        return Unit
    }

    private suspend fun updateRecord(): Any? {
        val viewModel = capturedC as RecordEditorViewModel
        val store = viewModel.store
        val record = capturedD as RecordItem
        val saved: SavedRecord
        try {
            // Only EditAbortedException triggers the discard of pending data; any other failure
            // from runSave propagates without it.
            saved = RecordEditorViewModel.runSave(viewModel, RecordSaveAction(viewModel, record, 12)) as SavedRecord
        } catch (error: EditAbortedException) {
            try {
                store.discardPending(viewModel.ownerId(), record.id)
            } catch (ignored: Throwable) {
                // the original error is rethrown below
            }
            throw error
        }
        try {
            val ownerId = viewModel.ownerId()
            // The sync action is told the record is already synced unless its state is
            // LocalOnlyState.
            val synced = record.state !is LocalOnlyState
            withContext(store.dispatcher, RecordSyncAction(store, ownerId, saved, synced))
            return Unit
        } catch (e: Exception) {
            throw RecordOperationException(RecordOperation.UPDATE, record.id, e)
        }
    }

    private suspend fun runWithTimeoutCheck(): Any? {
        val timeoutState = capturedA as TimeoutState
        while (true) {
            // The deadline is read again on each pass, so other code can push it later while this
            // loop waits.
            val deadline = (timeoutState.deadline.get() as Number).toLong()
            if (deadline <= System.currentTimeMillis()) {
                val scope = capturedC as CoroutineScope
                val blockHash = (capturedD as Function2<*, *, *>).hashCode()
                // The scope from capturedC is cancelled with an exception that carries the hash
                // code of the block in capturedD; the loop ends only here or when delay throws on
                // cancellation.
                scope.cancel(BlockTimeoutException("Timed out of executing block.", blockHash))
                return Unit
            }
            delay(timeoutState.checkInterval())
        }
    }

    private suspend fun importMovie(): Any? {
        val movie = capturedC as TmdbMovie
        val local = (capturedB as VideoRepository).local as MediaLocalSource
        val tags = capturedD as List<*>
        val releaseDate = movie.releaseDate
        // The runtime text is the number followed by a fixed suffix, and empty when the runtime is
        // zero or negative.
        val runtime = if (movie.runtime > 0) "${movie.runtime}\u5206\u949f" else ""
        val genres = movie.genres.joinToString(",", transform = LabelSelector(24))
        val countries = movie.countries.joinToString(",", transform = LabelSelector(25))
        val url = "https://www.themoviedb.org/movie/${movie.id}"
        // Id 0 and save mode 1 follow the new-media path also used by saveMedia; the release date
        // is stored both as text and as a value.
        val media = MediaEntity(
            0L, MediaCategory.Movie, movie.title, movie.originalTitle, movie.posterUrl, movie.overview,
            releaseDate.toString(), releaseDate, movie.region, movie.region, runtime, genres, countries,
            1, 1, "TMDB", url, tags, movie.people, movie.id, -1, movie.rating()
        )
        val saved = withContext(local.dispatcher, SaveMediaAction(local, media, movie.credits(), 1)) as SavedMedia
        // The saved result is indexed and then returned as a SavedMedia.
        local.indexMedia(listOf(saved))
        return saved
    }

    private suspend fun importSeries(): Any? {
        val request = capturedB as SeriesRequest
        val key = request.key
        val repository = capturedA as VideoRepository
        val local = repository.local as MediaLocalSource
        // Existing media with the same key are looked up first; if any exist, nothing is saved and
        // a preview is returned with the matches so the caller can decide.
        val matches = withContext(local.dispatcher, FindMediaByKeyAction(local, key, 0)) as List<*>
        val series = capturedC as TmdbSeries
        if (!matches.isEmpty()) {
            val firstAirDate = series.firstAirDate
            val genres = series.genres
            // Talk shows and reality shows are stored as variety shows
            val varietyGenre = genres.firstOrNull {
                listOf("\u8131\u53e3\u79c0", "\u771f\u4eba\u79c0").contains(it.name)
            }
            val category = if (varietyGenre != null) MediaCategory.VarietyShow else MediaCategory.TV
            // An empty requested title falls back to the series' original title.
            val title = if (request.title.length == 0) series.originalTitle else request.title
            val creators = series.creators.joinToString(",", transform = LabelSelector(26))
            val networks = series.networks.joinToString(",", transform = LabelSelector(27))
            val countries = series.countries.joinToString(",", transform = LabelSelector(28))
            val url = "https://www.themoviedb.org/tv/${series.id}"
            val voteAverage = series.voteAverage
            // The rating is rounded to one decimal using the device locale, so 8.46 becomes "8.5"
            // or "8,5"; a zero or negative average yields a default Rating.
            val rating = if (voteAverage > 0.0F) {
                Rating("TMDB", String.format(Locale.getDefault(), "%.1f", voteAverage))
            } else {
                Rating()
            }
            val entity = SeriesEntity(
                0L, key, title, null, series.overview, firstAirDate.toString(), firstAirDate,
                series.region, series.region, creators, networks, countries, request.seasonNumber,
                request.episodeCount, null, "TMDB", url, emptyList<Any>(), listOf(rating), category,
                series.id, request.episodeCount
            )
            val preview = SeriesPreview(entity, null, series.seasons(), genres)
            return MediaImportResult(preview, matches, null)
        }
        // With no matches, the series is imported on the repository's IO dispatcher, and the
        // result carries only the saved media.
        val saved = withContext(
            repository.ioDispatcher as CoroutineContext,
            ImportSeriesAction(series, request, capturedD as List<*>, repository, 20)
        ) as SavedMedia
        return MediaImportResult(null, emptyList<Any>(), saved)
    }

    private suspend fun processEvents(scope: CoroutineScope): Any? {
        val processor = capturedD as EventProcessor
        try {
            // isActive is checked before each receive, and receive itself suspends until an event
            // arrives; the target is read again before each event.
            while (scope.coroutineContext.isActive) {
                val target = processor.target
                val event = processor.events.receive()
                EventProcessor.handle(processor, target, event)
            }
        } finally {
            // Cleared on every exit, whether by cancellation, a failing receive or a failing
            // handler, so another job can be started later.
            processor.activeJob = null
        }
        return Unit
    }

    /**
     * Collecting a SharedFlow never completes normally, so this routine only exits by exception or
     * cancellation, and the finally block below always undoes the counting.
     */
    private suspend fun updateCountsWithLock(collector: FlowCollector<Any?>): Nothing {
        val tableIds = capturedC as IntArray
        val tracker = capturedB as TableTracker
        val counts = tracker.tableCounts as ObservedTableCounts
        val lock = counts.lock
        var shouldSync = false
        lock.lock()
        try {
            var added = false
            for (tableId in tableIds) {
                val previous = counts.observerCounts[tableId]
                // Example: a table at 0 goes to 1, flagging a sync; a second observer moves it
                // from 1 to 2 with no new flag.
                counts.observerCounts[tableId] = previous + 1
                // first observer of this table
                if (previous == 0L) {
                    counts.needsSync = true
                    added = true
                }
            }
            // The decision is taken under the lock, but the sync runs after unlocking, so the lock
            // is never held across the suspending withContext.
            shouldSync = added || counts.needsSync || counts.forceSync
        } finally {
            lock.unlock()
        }
        if (shouldSync) {
            val context = DatabaseCalls.coroutineContextFor(tracker.database as LocalDatabase, false)
            withContext(context, SyncTablesAction(tracker, 28))
        }
        try {
            val invalidations = tracker.invalidations as SharedFlow<Any?>
            invalidations.collect(
                InvalidationCollector(Ref.ObjectRef<Any?>(), collector, capturedD as Array<String>, tableIds, 8)
            )
        } finally {
            lock.lock()
            try {
                for (tableId in tableIds) {
                    val previous = counts.observerCounts[tableId]
                    // Example: the last observer moves a table from 1 to 0 and flags a sync; a
                    // drop from 2 to 1 changes no flag.
                    counts.observerCounts[tableId] = previous - 1
                    // last observer of this table
                    if (previous == 1L) {
                        counts.needsSync = true
                    }
                }
            } finally {
                lock.unlock()
            }
        }
    }

    private suspend fun loadVideoEpisodes(): Any? {
        val repository = capturedB as EpisodeRepository
        val from = capturedC as LocalDate
        val to = capturedD as LocalDate
        val response = repository.api.getEpisodes(from.toString(), to.toString())
        if (!response.isSuccessful()) {
            ResponseErrors.failed()
            return null
        }
        // Null response data gives an empty list, which is still passed to the store for the
        // requested range.
        val episodes = (response.data as List<ApiVideoEpisode>?)?.map { EpisodeMapper.toVideoEpisode(it) }
            ?: emptyList()
        val store = repository.store
        val entities = episodes.map {
            EpisodeEntity(
                it.id, it.videoId, it.title, it.episodeNumber, it.seasonNumber, it.note, it.cover,
                it.airDate?.toEpochDay() ?: 0L
            )
        }
        withContext(store.dispatcher, ReplaceEpisodesAction(store, from, to, entities, 4))
        return episodes
    }

    private suspend fun saveMedia(): Any? {
        val extras = capturedD as List<*>
        val catalog = capturedC as VideoCatalog
        val media = capturedB as MediaEntity
        val local = catalog.local as MediaLocalSource
        // A positive id means the media exists: it is saved with mode 2, its id is returned
        // unchanged and it is not re-indexed; otherwise mode 1 inserts it, indexes the result and
        // returns the newly assigned id.
        val id = if (media.id > 0L) {
            withContext(local.dispatcher, SaveMediaAction(local, media, extras, 2))
            media.id
        } else {
            val saved = withContext(local.dispatcher, SaveMediaAction(local, media, extras, 1)) as SavedMedia
            local.indexMedia(listOf(saved))
            saved.media.id
        }
        return id
    }

    private suspend fun fetchMedia(): Any? {
        val catalog = capturedB as VideoCatalog
        val local = catalog.local as MediaLocalSource
        val result = withContext(
            local.dispatcher,
            FetchMediaAction(local, capturedC as String, capturedD as String, 17)
        ) as MediaImportResult
        // Without saved media the result is returned as is, skipping indexing and the collection
        // refresh.
        val saved = result.saved ?: return result
        local.indexMedia(listOf(saved))
        (catalog.collectionSync as CollectionSync).refresh(MediaType.VIDEO, listOf(saved.media.id))
        return result
    }

    private suspend fun uploadResourceSwitches(): Any? {
        val api = (capturedA as CollectionRepository).api
        val body = ResourceSwitchCollectionBody(
            capturedB as List<Long>,
            capturedC as ArrayList<Boolean>,
            capturedD as ArrayList<Boolean>
        )
        // The call's result is not read; this routine returns Unit once the call returns, and any
        // exception it throws propagates.
        api.switchCollection(body)
        return Unit
    }

    private suspend fun bindWechatAccount(): Any? {
        val callback = capturedD as BindCallback
        val code = capturedC as String
        val viewModel = capturedB as WechatBindViewModel
        try {
            // capturedA selects the bind action for one exact value and the login action for any
            // other value; both run on the service's dispatcher.
            if ((capturedA as String) == "bookbox_bind_wechat") {
                val service = viewModel.accountService as RemoteAccountService
                withContext(service.dispatcher, BindWechatAction(service, code, 1))
            } else {
                val service = viewModel.accountService as RemoteAccountService
                withContext(service.dispatcher, WechatLoginAction(service, code, 1))
            }
            // On success, finish is called at once with no delay.
            callback.finish()
            return Unit
        } catch (e: Exception) {
            // Loading is cleared and errorMessage reset before the message is sent; a missing
            // exception message becomes an empty string.
            viewModel.state.update { it.copy(isLoading = false, errorMessage = null) }
            viewModel.events.send(UiMessage(e.message ?: ""))
        }
        // After a failure, finish runs only 1500 ms after the message is sent; a non-Exception
        // Throwable skips both.
        delay(1500L)
        callback.finish()
        return Unit
    }

    private suspend fun runPendingTask(): Any? {
        val listener = capturedD as TaskListener
        val host = capturedC as TaskHost
        val task = capturedB as PendingTask
        val handle = (capturedA as Ref.ObjectRef<*>).element as TaskHandle?
        if (handle != null) {
            // The handle, if present, gets the task's job before the task starts, so it refers to
            // the running work.
            handle.job = CoroutineSupport.jobOf(task.context)
        }
        try {
            task.run()
        } finally {
            // The listener is removed whether the task finishes or throws.
            host.listeners().remove(listener)
        }
        return Unit
    }

    private suspend fun updateForegroundNotification(): Any? {
        val workerClassName = (capturedB as WorkSpecRecord).workerClassName
        val worker = capturedA as BackgroundWorker
        // The foreground info future is awaited first, and a null result fails with the worker's
        // class name in the message.
        val notice = WorkerFutures.await(worker.foregroundInfoAsync(), worker) as ForegroundNotice?
        if (notice == null) {
            throw IllegalStateException(
                "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
            )
        }
        WorkLogger.get().debug(ForegroundUpdates.TAG, "Updating notification for $workerClassName")
        val updater = capturedC as ForegroundUpdater
        val context = capturedD as Context
        val workId = worker.parameters.id
        val executor = updater.taskExecutor.serialExecutor as SerialTaskExecutor
        val action = SetForegroundAction(updater, workId, notice, context, 13)
        // The foreground update is queued on the serial executor under a fixed name, and the
        // routine returns whatever awaiting that future yields.
        val future = AsyncFutures.submit(NamedTask(executor, "setForegroundAsync", action, 0))
        return FutureAwait.await(future)
    }
}
