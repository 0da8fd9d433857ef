/*
 * Runs one of many unrelated suspend bodies, picked by caseIndex, behind a single suspend function
 * type. The secondary constructors only place their arguments into seed1 to seed4 and fix or pass
 * the case number, so every body reads its inputs from those fields, and seed4 is always a Long.
 * Data cases call a remote api, map the response and often write it locally inside a Room
 * transaction. UI cases emit press interactions, pace frames, run placement and scroll animations,
 * or update view-model state and send messages. invoke's argument is read only by cases 9 and 11;
 * most cases return Unit, the rest return a fetched or mapped value.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import androidx.room.withTransaction
import com.tornevia.android.bookbox.common.data.api.body.ApiSimpleReadingTime
import com.tornevia.android.bookbox.common.data.api.body.BookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.InsertBatchBookExcerptBody
import com.tornevia.android.bookbox.common.data.api.body.ResetResourceBody
import com.tornevia.android.bookbox.common.data.api.body.ResourceTypeAndIdBody
import com.tornevia.android.bookbox.common.data.api.model.ApiCelebrityReview
import com.tornevia.android.bookbox.common.data.api.model.ApiRank
import com.tornevia.android.bookbox.common.data.api.model.ApiRelevantSubject
import com.tornevia.android.bookbox.common.data.api.model.ApiResponse
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import java.time.temporal.ChronoField
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Several unrelated suspend blocks share this class; [caseIndex] selects the one that runs.
 * The argument passed to [invoke] is the block's receiver (usually a coroutine scope).
 */
class SyncBookCoroutine private constructor(
    val caseIndex: Int,
    var seed1: Any?,
    var seed2: Any?,
    val seed3: Any?,
    val seed4: Long,
) : suspend (Any?) -> Any? {

    /**
     * Note the swap: end goes to seed1 and start to seed2, which case 7 reads as target and start
     * time respectively.
     */
    constructor(start: TimeMark, end: TimeMark, throttler: FrameThrottler, time: Long) :
        this(7, end, start, throttler, time)

    constructor(id: Long, repository: RecordRepository) : this(16, null, null, repository, id)

    constructor(viewModel: VideoEpisodesViewModel, id: Long) : this(19, null, null, viewModel, id)

    /**
     * This and the next three overloads differ only in parameter order; 44 and 49 leave seed2
     * null, while 46 and 51 put owner into seed2.
     */
    constructor(first: Any?, value: Long, third: Any?, index: Int) : this(index, first, null, third, value)

    constructor(owner: Any?, value: Long, first: Any?, third: Any?, index: Int) :
        this(index, first, owner, third, value)

    constructor(first: Any?, third: Any?, value: Long, index: Int) : this(index, first, null, third, value)

    constructor(owner: Any?, first: Any?, value: Long, third: Any?, index: Int) :
        this(index, first, owner, third, value)

    /**
     * Each branch casts the seeds to the types its case expects, so a constructor call with the
     * wrong index fails with a ClassCastException here.
     */
    override suspend fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val emitter = seed3 as InteractionEmitter
                (seed1 as PressScope).awaitRelease()
                // The same PressStart instance is wrapped by the release, so the two emitted
                // interactions can be matched up; both are sent only after awaitRelease returns.
                val press = PressStart(seed4)
                val release = PressRelease(press)
                emitter.emit(press)
                emitter.emit(release)
                Unit
            }
            1 -> {
                val list = ArrayList<BookExcerptBody>()
                for (excerpt in seed2 as List<BookExcerpt>) {
                    // Each excerpt is sent with id 0 and an empty string in the seventh field;
                    // list order follows the input list.
                    list.add(BookExcerptBody(0L, excerpt.content, excerpt.note, excerpt.page, excerpt.chapter, excerpt.location, "", excerpt.createdAt.toString()))
                }
                val api = (seed1 as BookRepository).api
                val list2 = ArrayList<ApiSimpleReadingTime>()
                for (readingTime in seed3 as List<ReadingTime>) {
                    // Times become minutes since midnight, e.g. 09:30 gives 9 * 60 + 30 = 570.
                    val startMinute = readingTime.startTime.get(ChronoField.MINUTE_OF_DAY)
                    val endMinute = readingTime.endTime.get(ChronoField.MINUTE_OF_DAY)
                    list2.add(ApiSimpleReadingTime(readingTime.date.toString(), startMinute, endMinute, readingTime.startPage, readingTime.endPage, readingTime.note, readingTime.duration, readingTime.mode.code()))
                }
                val insertBatchBookExcerptBody = InsertBatchBookExcerptBody(seed4, list, list2)
                api.insertBatchExcerpts(insertBatchBookExcerptBody)
                Unit
            }
            2 -> {
                val viewModel = seed2 as BookDetailViewModel
                try {
                    viewModel.resourceEditor.updateResource(ResourceType.BOOK, seed4, seed1 as String, seed3 as String)
                    // Reload runs only when the update did not throw; any failure becomes a UI
                    // message, with an empty text when the exception has no message.
                    viewModel.reloader.reload()
                } catch (e: Exception) {
                    viewModel.messages.send(UiMessage(e.message ?: ""))
                }
                Unit
            }
            3 -> {
                val api = (seed2 as BookResourceRepository).api
                val response = api.resetResource(ResetResourceBody(seed4, seed1 as String, seed3 as String)) as ApiResponse<*>
                (response.data as Boolean?) ?: false
            }
            4 -> {
                val repository = (seed1 as ResourceListViewModel).repository as BookResourceRepository
                // The fetch runs on the repository's own dispatcher, and the list is saved under
                // seed4 before being returned.
                val resources = withContext(repository.dispatcher, FetchResourcesTask(repository, seed4, seed3 as String, null, 2)) as List<*>
                repository.saveResources(seed4, resources)
                resources
            }
            5 -> {
                val type = seed3 as CelebrityType
                val repository = seed1 as CelebrityRepository
                val response = repository.api.getCelebrityReview(type.code(), seed4) as ApiResponse<*>
                // A failed response returns null and writes nothing locally.
                if (!response.isSuccess()) {
                    return null
                }
                // A successful response is assumed to carry data; the mapped review goes to the
                // author or crew review DAO depending on type.
                val review = repository.reviewMapper.map(response.data!! as ApiCelebrityReview)
                val updatedAt = review.updatedAt
                val createdAt = review.createdAt
                when (type) {
                    CelebrityType.AUTHOR -> repository.authorSource.reviewDao.insertAll(
                        listOf(AuthorReviewEntity(review.id, review.celebrityId, review.content, review.rating, createdAt, updatedAt))
                    )
                    CelebrityType.VIDEO_CREW -> repository.crewSource.reviewDao.insertAll(
                        listOf(CrewReviewEntity(review.id, review.celebrityId, review.content, review.rating, createdAt, updatedAt))
                    )
                }
                review
            }
            6 -> {
                val type = seed3 as ResourceType
                val repository = seed1 as CelebrityRepository
                val response = repository.api.getRelevantSubjects(ResourceTypeAndIdBody(type.apiName(), seed4)) as ApiResponse<*>
                // Null data is treated as an empty list, so the save transaction still runs, with
                // no entities.
                val apiSubjects = (response.data as List<ApiRelevantSubject>?) ?: emptyList()
                val subjects = apiSubjects.map { repository.subjectMapper.map(it) }
                val entities = subjects.map {
                    RelevantSubjectEntity(it.subjectId, it.title, it.cover, it.type.code(), it.rating, it.relation.code(), it.year, it.author, it.summary, it.tags, it.position)
                }
                val localSource = repository.localSource
                localSource.database.withTransaction(SaveSubjectsTask(type.code(), seed4, localSource, null, entities))
                // The mapped domain subjects are returned, not the entities that were saved.
                subjects
            }
            7 -> {
                val throttler = seed3 as FrameThrottler
                val startNanos = (seed2 as TimeMark).nanos
                val targetNanos = (seed1 as TimeMark).nanos
                // When the start mark is earlier than the target, the remaining gap is slept out;
                // nanoseconds become milliseconds by integer division, so a gap of 16,666,667 ns
                // waits 16 ms.
                if (startNanos < targetNanos) {
                    // wait out the remaining gap, then record the actual time
                    delay((targetNanos - startNanos) / 1000000L)
                    // After a delay the actual clock is recorded, not the target, so lastNanos
                    // reflects real elapsed time.
                    val now = System.nanoTime()
                    (throttler.owner.store as SharedStore).post(TimeCallback(13, now))
                    // The time is posted to the store first, then lastNanos is written under the
                    // throttler's lock.
                    synchronized(throttler.lock) {
                        throttler.lastNanos = now
                    }
                } else {
                    // With no gap to wait, the coroutine still yields once and records the
                    // supplied time seed4 instead of reading the clock.
                    yield()
                    val time = seed4
                    (throttler.owner.store as SharedStore).post(TimeCallback(13, time))
                    synchronized(throttler.lock) {
                        throttler.lastNanos = time
                    }
                }
                Unit
            }
            8 -> {
                val placement = seed1 as PlacementAnimation
                val animated = placement.offsetAnimation
                try {
                    val running = animated.isRunning()
                    var spec = seed3 as MotionSpec
                    // Interrupting a running animation keeps a spring spec but swaps any other
                    // spec for the interruption default.
                    if (running) {
                        spec = if (spec is SpringMotionSpec) spec else PlacementDefaults.interruptionSpec
                    }
                    // A stopped animation is first snapped to seed4 and the layer refreshed, so
                    // the target below is computed from that position.
                    if (!animated.isRunning()) {
                        animated.snapTo(PackedOffset(seed4))
                        placement.layerUpdater.update()
                    }
                    // Because of the snap above, a stopped animation reaches this line with its
                    // current value equal to seed4.
                    val target = (animated.currentValue() as PackedOffset) - PackedOffset(seed4)
                    placement.offsetAnimation.animateTo(target, spec, block = PlacementStep(placement, target, 2))
                    // These flags are cleared only when animateTo completes; on cancellation the
                    // exception is swallowed and the flags keep their values.
                    placement.setAnimationInProgress(false)
                    placement.animationActive = false
                } catch (ignored: CancellationException) {
                }
                Unit
            }
            9 -> {
                // The classifier comes from invoke's argument rather than from the seeds.
                val classifier = argument as TextClassifier
                (seed1 as SelectionClassifier).classify(seed3 as CharSequence, seed4, classifier)
                Unit
            }
            10 -> {
                val type = seed3 as ResourceType
                val repository = seed1 as RankRepository
                val response = repository.api.getRank(type.apiName(), seed4) as ApiResponse<*>
                if (!response.isSuccess()) {
                    // A failed response is reported and returns null without touching local
                    // storage.
                    ErrorReporter.reportFailure()
                    return null
                }
                val localSource = repository.localSource
                val rank = repository.rankMapper.map(response.data!! as ApiRank)
                // The resource type picks both the entity conversion and the SaveRankTask variant
                // (4 for books, 5 for videos); the mapped rank is returned either way.
                when (type) {
                    ResourceType.BOOK -> {
                        val entity = toBookRankEntity(rank)
                        localSource.database.withTransaction(SaveRankTask(localSource, entity, null, 4))
                    }
                    ResourceType.VIDEO -> {
                        val entity = toVideoRankEntity(rank)
                        localSource.database.withTransaction(SaveRankTask(localSource, entity, null, 5))
                    }
                }
                rank
            }
            11 -> {
                val controller = seed1 as ScrollController
                val scope = argument as ScrollingScope
                // seed4 is converted to a distance along the scroll axis, and the animation runs
                // from 0 to it; ScrollStep receives the consumed box, the controller and the
                // scope.
                val distance = controller.toAxisDistance(seed4)
                val consumed = seed3 as FloatBox
                animateFloat(0.0f, distance, block = ScrollStep(consumed, controller, scope, 6))
                Unit
            }
            12 -> {
                val viewModel = seed2 as BookEditViewModel
                try {
                    viewModel.resourceEditor.updateResource(ResourceType.BOOK, seed4, seed1 as String, seed3 as String)
                    viewModel.reloader.reload()
                } catch (e: Exception) {
                    viewModel.messages.send(UiMessage(e.message ?: ""))
                }
                Unit
            }
            13 -> {
                val viewModel = seed2 as VideoEditViewModel
                try {
                    viewModel.resourceEditor.updateResource(ResourceType.VIDEO, seed4, seed1 as String, seed3 as String)
                    viewModel.reloader.reload()
                } catch (e: Exception) {
                    viewModel.messages.send(UiMessage(e.message ?: ""))
                }
                Unit
            }
            14 -> {
                val scroller = (seed2 as ScrollHost).scroller
                // Scrolling is skipped when the host has no scroller, but the action is still
                // dispatched.
                if (scroller != null) {
                    scroller.scrollTo(ScrollTarget(seed4))
                }
                (seed1 as ActionDispatcher).dispatch(seed3 as Action)
                Unit
            }
            15 -> {
                // The emitter may be null; press state is tracked either way.
                val emitter = seed3 as InteractionEmitter?
                val state = seed1 as PressState
                val current = state.value as PressStart?
                if (current != null) {
                    // cancel the press still in progress before starting a new one
                    val cancel = PressCancel(current)
                    if (emitter != null) {
                        emitter.emit(cancel)
                    }
                    // Clearing the state before the new press is created keeps it from pointing at
                    // the cancelled press.
                    state.value = null
                }
                val press = PressStart(seed4)
                if (emitter != null) {
                    emitter.emit(press)
                }
                state.value = press
                Unit
            }
            16 -> {
                val repository = seed3 as RecordRepository
                // A non-positive id is rejected before any remote call is made.
                if (seed4 <= 0L) {
                    throw ValidationException("id must be positive")
                }
                val record = try {
                    repository.runRemote(FetchRecordTask(repository, seed4, null, 1)) as RemoteRecord
                } catch (e: RemoteMissingException) {
                    // the remote copy is gone: drop the local one too, then report the failure
                    try {
                        val localStore = repository.localStore
                        localStore.remove(repository.currentUserId(), seed4)
                    } catch (ignored: Throwable) {
                    }
                    // The original RemoteMissingException is rethrown; errors from the local
                    // removal are dropped so they cannot replace it.
                    throw e
                }
                val localStore = repository.localStore
                val userId = repository.currentUserId()
                // The fetched record is stored for the current user inside a single transaction.
                localStore.database.withTransaction(SaveRecordTask(localStore, userId, record, null, 1))
                Unit
            }
            17 -> runMovieImport()
            18 -> {
                val matcher = seed1 as MovieMatcher
                val movieSource = matcher.movieSource as TmdbSource
                // The movie is loaded on the source's dispatcher and its title is then searched in
                // the video repository on that repository's dispatcher.
                val movie = withContext(movieSource.dispatcher, LoadMovieTask(movieSource, seed4, null, 0)) as TmdbMovie
                val videoRepository = matcher.videoRepository as VideoRepository
                val candidates = withContext(videoRepository.dispatcher, SearchVideosTask(videoRepository, movie.title, null, 0)) as List<*>
                // When matches exist, an unsaved detail (video id 0) is returned with the
                // candidates so a choice can be made; nothing is created.
                if (candidates.isNotEmpty()) {
                    val releaseDate = movie.releaseDate
                    val runtime = movie.runtime
                    // A runtime of zero or less gives an empty duration; otherwise the minutes are
                    // followed by a fixed unit suffix.
                    val duration = if (runtime > 0) "$runtime\u5206\u949f" else ""
                    // Genre and country names are joined with commas through NameSelector.
                    val genres = movie.genres.joinToString(",", transform = NameSelector(22))
                    val countries = movie.countries.joinToString(",", transform = NameSelector(23))
                    val link = "https://www.themoviedb.org/movie/" + movie.tmdbId
                    val images = listOf(movie.image())
                    val detail = VideoDetail(
                        Video(0L, movie.title, movie.originalTitle, movie.cover, movie.summary, releaseDate.toString(), releaseDate, movie.language, movie.language, duration, genres, countries, 1, 1, null, "TMDB", link, emptyList<Any>(), images, VideoType.Movie, movie.tmdbId),
                        null,
                        movie.extras(),
                        movie.rating
                    )
                    return MatchResult(detail, candidates, null)
                }
                // With no candidates the movie is saved through the matcher's context together
                // with the list in seed3, and only the created video is returned.
                val created = withContext(matcher.context as CoroutineContext, RepositoryTask(matcher, movie, seed3 as List<*>, null, 7)) as SavedVideo
                MatchResult(null, emptyList<Any>(), created)
            }
            19 -> {
                val viewModel = seed3 as VideoEpisodesViewModel
                val store = viewModel.videoStore
                try {
                    val detail = store.observeVideo(seed4).first() as VideoDetail?
                    var episodeCount = 0
                    if (detail != null) {
                        val video = detail.video
                        if (video != null) {
                            episodeCount = video.episodeCount
                        }
                    }
                    // Zero means either no cached detail or a cached count of zero; both trigger a
                    // server refresh, which is assumed to carry a video.
                    if (episodeCount == 0) {
                        // nothing cached yet: load it from the server
                        episodeCount = (store.refreshVideo(seed4) as VideoDetail).video!!.episodeCount
                    }
                    // Only episodeCount is changed; the rest of the UI state is copied unchanged.
                    viewModel.uiState.update { it.copy(episodeCount = episodeCount) }
                } catch (e: Exception) {
                    viewModel.messages.send(UiMessage(e.message ?: ""))
                }
                Unit
            }
            20 -> runVideoResourceUpdate()
            else -> {
                val api = (seed2 as VideoRepository).api
                val response = api.resetResource(ResetResourceBody(seed4, seed1 as String, seed3 as String)) as ApiResponse<*>
                (response.data as Boolean?) ?: false
            }
        }
    }

    /**
     * The loading flag is cleared in finally, so it resets after success, after a reported error
     * and on cancellation alike.
     */
    private suspend fun runMovieImport(): Any? {
        val viewModel = seed2 as MovieImportViewModel
        try {
            try {
                val matcher = viewModel.matcher
                val source = viewModel.source!!
                val request = seed1 as ImportRequest
                val selectedIds = viewModel.selectedIds
                // Matching runs in the matcher's context with the request, the non-null source and
                // the selected ids.
                val result = withContext(matcher.context as CoroutineContext, RepositoryTask(matcher, request, source, selectedIds, null, 8)) as MatchResult
                val time = seed4
                val detail = result.detail
                val candidates = result.candidates
                val created = result.created
                // The pending match is stored before the outcome is decided, including when there
                // are no candidates and nothing was created.
                viewModel.pendingMatch = PendingMatch(time, detail, candidates, viewModel.selectedIds)
                val empty = candidates.isEmpty()
                // A created video wins over candidates: items are rebuilt for the new video id and
                // an open event is sent; otherwise non-empty candidates send ShowCandidatesEvent
                // and an empty result sends no event.
                val event: Any? = if (created != null) {
                    val id = created.video.id
                    val items = viewModel.buildItems((seed3 as SubjectQuery).copy(videoId = id), created.entries)
                    viewModel.uiState.update { it.copy(selectedItem = null, items = items.toStableList()) }
                    OpenVideoEvent(id, viewModel.selectedIds)
                } else if (!empty) {
                    ShowCandidatesEvent
                } else {
                    null
                }
                if (event != null) {
                    viewModel.events.send(event)
                }
            } catch (e: Exception) {
                viewModel.messages.send(UiMessage(e.message ?: ""))
            }
        } finally {
            viewModel.loading.update { false }
        }
        return Unit
    }

    /**
     * Same update-then-reload flow as cases 2, 12 and 13, but the resource type comes from the
     * view model instead of being fixed.
     */
    private suspend fun runVideoResourceUpdate(): Any? {
        val viewModel = seed2 as ResourceEditViewModel
        try {
            viewModel.resourceEditor.updateResource(viewModel.resourceType, seed4, seed1 as String, seed3 as String)
            viewModel.reloader.reload()
        } catch (e: Exception) {
            viewModel.messages.send(UiMessage(e.message ?: ""))
        }
        return Unit
    }
}
