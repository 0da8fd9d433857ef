/*
 * Routes many unrelated flow pipelines through one FlowCollector class. Each instance is built
 * with an integer kind, and emit casts the incoming value and the untyped fields invAB and object
 * to the types that kind expects, then transforms the value and passes it on. In most kinds invAB
 * is the downstream collector and object is a view model that supplies mappers or formatters, so
 * data flows from the upstream value through a mapping into invAB.emit. Other kinds change UI node
 * state, launch animations in a CoroutineScope, or send events to fragment view models. The casts
 * run on every emission, so a kind paired with fields of the wrong types fails with
 * ClassCastException only when its first value arrives.
 */
package unnamed

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt
import com.tornevia.android.bookbox.searchbysource.SearchBookBySourceFragment
import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * kind selects the branch of emit, and invAB and object hold that branch's collaborators. Both are
 * read-only, so any state a kind keeps across emissions lives inside them, in Ref holders, view
 * model fields or nodes.
 */
class DispatchingCollector(val kind: Int, val invAB: Any?, val `object`: Any?) : FlowCollector<Any?> {

    /**
     * Builds a kind-16 timeline collector: collector becomes invAB and the pair becomes object,
     * and the pair's first element later chooses between book and video items.
     */
    constructor(collector: FlowCollector<Any?>, viewModel: DayRangeViewModel, workType: Pair<*, *>) :
        this(16, collector, workType)

    /**
     * Builds a kind-13 collector with the shared BooleanRef as object, so every collector given
     * the same ref sends START at most once between them.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<Any?>) : this(13, collector, started)

    // --- press state counter ---

    private fun updatePressCount(value: Any?) {
        // The shared counter lives in invAB as a Ref.IntRef, so every emission for one indicator
        // must reach the same instance. Any interaction other than the three press types leaves
        // the count unchanged.
        val interaction = value as UiInteraction
        val count = invAB as Ref.IntRef
        when (interaction) {
            is PressStart -> count.element++
            is PressRelease -> count.element--
            is PressCancel -> count.element--
        }
        // Pressed holds while any press is still open. For example, two starts and one release
        // leave the count at 1, so the node stays pressed.
        val pressed = count.element > 0
        val node = `object` as PressIndicatorNode
        // The node is invalidated only when the pressed flag actually flips, not on every press
        // event.
        if (node.pressed != pressed) {
            node.pressed = pressed
            NodeInvalidation.invalidate(node)
        }
    }

    private suspend fun emitFilteredResults(value: Any?) {
        // Filtering is fully delegated to the view model, and each incoming filter yields exactly
        // one emitted result.
        val filter = value as SearchFilter
        (invAB as FlowCollector<Any?>).emit((`object` as SearchResultsViewModel).filterResults(filter))
    }

    private suspend fun emitListPair(value: Any?) {
        // The left side of the pair is the list fixed at construction, so only the right side
        // changes between emissions.
        val rights = value as List<*>
        (invAB as FlowCollector<Any?>).emit(Pair(`object` as List<*>, rights))
    }

    private suspend fun emitContentPair(value: Any?) {
        // The ScreenArgs in object stay the same, and each new ScreenContent is paired with them.
        val content = value as ScreenContent
        (invAB as FlowCollector<Any?>).emit(Pair(`object` as ScreenArgs, content))
    }

    private suspend fun emitReviews(value: Any?) {
        // Each review is mapped through the view model's reviewMapper in list order and wrapped by
        // StableLists.from before it is sent.
        val reviews = value as List<RichReview>
        (invAB as FlowCollector<Any?>).emit(
            StableLists.from(reviews.map { UiMappers.mapReview((`object` as ReviewListViewModel).reviewMapper, it) })
        )
    }

    private suspend fun emitVideoReviews(value: Any?) {
        // Same mapping as the review branch, but the mapper comes from a VideoReviewListViewModel.
        val reviews = value as List<RichReview>
        (invAB as FlowCollector<Any?>).emit(
            StableLists.from(reviews.map { UiMappers.mapReview((`object` as VideoReviewListViewModel).reviewMapper, it) })
        )
    }

    // --- progress summary ---

    private suspend fun emitProgressState(value: Any?) {
        val collector = invAB as FlowCollector<Any?>
        // A null record is a valid input and produces the empty state rather than an error.
        val progress = value as ProgressRecord?
        val viewModel = `object` as ProgressViewModel
        // The view model's currentProgress is overwritten on every emission, including with null,
        // before the summary is built.
        viewModel.currentProgress = progress
        val hasProgress = progress != null
        val summary = if (progress != null) {
            val formats = viewModel.formats
            val note = progress.note
            val formatter = formats.dateTimeFormatter
            val updatedAt = progress.updatedAt
            val base = formatter.format(updatedAt) + " " + progress.statusText()
            // The note is appended only when the status is not COMPLETED and the note has
            // non-blank text. A completed record always shows the bare date and status text.
            val detail = if (progress.status != ProgressStatus.COMPLETED && !note.isBlank()) "$base \u00b7 $note" else base
            // percent is scaled for the fraction field and also printed with a percent sign. For
            // example, 45 becomes 0.45F and "45%".
            val percent = progress.percent
            ProgressSummary(
                formatter.format(updatedAt) + " " + progress.statusText(),
                progress.statusText(),
                progress.fraction(),
                detail,
                progress.comment,
                percent / 100.0F,
                "$percent%"
            )
        } else {
            // With no record, the summary uses its default values and hasProgress is false.
            ProgressSummary()
        }
        // Tag names keep the record's order, and the list is empty when there is no record.
        val tags = progress?.tags?.map { it.name } ?: emptyList()
        collector.emit(ProgressUiState(hasProgress, summary, tags))
    }

    private suspend fun emitVideoExcerpts(value: Any?) {
        // Each excerpt is converted by VideoExcerptMapper.toItem and the result wrapped with
        // StableLists.from.
        val excerpts = value as List<VideoExcerpt>
        (invAB as FlowCollector<Any?>).emit(StableLists.from(excerpts.map { VideoExcerptMapper.toItem(it) }))
    }

    // --- excerpt header ---

    private suspend fun emitExcerptHeader(value: Any?) {
        val collector = invAB as FlowCollector<Any?>
        val excerpt = value as VideoExcerpt?
        val viewModel = `object` as VideoExcerptDetailViewModel
        // A null excerpt yields a header with only a fixed title set. Every other field keeps its
        // default.
        val header = if (excerpt == null) {
            VideoExcerptHeader(title = "\u672a\u77e5\u6570\u636e")
        } else {
            val episode = excerpt.episode
            // createdAt is converted to a LocalDate, so any time of day is dropped before the view
            // model's dateFormatter is applied.
            val dateText = Conversions.toLocalDate(excerpt.createdAt).format(viewModel.dateFormatter)
            // The episode number is rendered twice, positionally and as episodeLabel. For episode
            // 3, both read "Ep.3".
            VideoExcerptHeader(
                excerpt.cover,
                excerpt.videoTitle,
                excerpt.subtitle,
                excerpt.summary(),
                excerpt.ratingValue(),
                excerpt.content,
                "Ep.$episode",
                dateText,
                episodeLabel = "Ep.$episode",
                images = StableLists.from(excerpt.images)
            )
        }
        collector.emit(header)
    }

    // Sends START once, the first time a positive count arrives.
    suspend fun onCountChanged(count: Int) {
        if (count > 0) {
            // The flag lives in the shared BooleanRef and nothing here clears it, so a later count
            // of zero does not rearm START.
            val started = `object` as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (invAB as FlowCollector<Any?>).emit(LoadSignal.START)
            }
        }
    }

    /**
     * Each branch casts value, invAB and object to its own types. Any kind outside 0 to 28 falls
     * to the last branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Entries are mapped in order with the view model's entryMapper. The constant
                // passed here is 6, while kinds 3 and 12 pass 4.
                val entries = value as List<FeedEntry>
                (invAB as FlowCollector<Any?>).emit(
                    entries.map { UiMappers.mapEntry((`object` as EntryFeedViewModel).entryMapper, it, 6) }
                )
            }
            1 -> {
                val entries = value as List<CollectionEntry>
                (invAB as FlowCollector<Any?>).emit(
                    entries.map { CollectionMappers.mapEntry((`object` as CollectionFeedViewModel).collectionMapper, it, 6) }
                )
            }
            2 -> {
                val month = value as YearMonth
                // The month is formatted with the view model's monthFormatter, and the header also
                // carries the first day of that month.
                val label = month.format((`object` as MonthlyStatsViewModel).monthFormatter)
                val firstDay = month.atDay(1)
                (invAB as FlowCollector<Any?>).emit(DateHeader(2, label, firstDay))
            }
            3 -> {
                val entries = value as List<CollectionEntry>
                (invAB as FlowCollector<Any?>).emit(
                    entries.map { CollectionMappers.mapEntry((`object` as CollectionPickerViewModel).collectionMapper, it, 4) }
                )
            }
            4 -> {
                // A null collection gives the default detail state. Otherwise the works are copied
                // into items in collection order.
                val collection = value as WorkCollection?
                val state = if (collection == null) {
                    CollectionDetailState()
                } else {
                    val items = collection.works.map { work ->
                        CollectionWorkItem(work.id, work.workType, work.workId, work.title, work.cover, work.score)
                    }
                    CollectionDetailState(items, collection.displayName(), collection.description, collection.coverUrl)
                }
                (invAB as FlowCollector<Any?>).emit(state)
            }
            5 -> {
                val collection = value as WorkCollection?
                val preview = if (collection != null) {
                    // Unlike kind 4, the works are sorted with SortComparators(7) first. The first
                    // sorted item is shown on its own and the rest are grouped in rows of three.
                    val items = collection.works.sortedWith(SortComparators(7)).map { work ->
                        CollectionWorkItem(work.id, work.workType, work.workId, work.title, work.cover, work.score)
                    }
                    val first = items.firstOrNull()
                    val rest = items.drop(1)
                    val name = collection.displayName()
                    // For example, 8 works give one lead item and rows of 3, 3 and 1. An empty
                    // collection gives a null lead item and no rows.
                    CollectionPreviewState(first, rest.chunked(3), name)
                } else {
                    CollectionPreviewState()
                }
                (invAB as FlowCollector<Any?>).emit(preview)
            }
            6 -> {
                val collector = invAB as FlowCollector<Any?>
                val records = value as List<ReadingRecord>
                val viewModel = `object` as ReadingLogViewModel
                val formatter = viewModel.dateFormatter
                // The raw record list is stored on the view model before any rows are built.
                viewModel.records = records
                val rows = ArrayList<ReadingLogRow>()
                val activeDays = LinkedHashSet<LocalDate>()
                // records already folded into the previous day's row
                val mergedIds = LinkedHashSet<Any?>()
                var completedCount = 0
                var totalDuration = 0L
                // runningDuration adds up durations since the last COMPLETED record, and each row
                // receives that running total. For durations 30, 20 (COMPLETED) and 10, the values
                // passed are 30, 50 and 10.
                var runningDuration = 0L
                records.forEachIndexed { index, record ->
                    val duration = record.duration()
                    val status = record.status
                    val date = record.date
                    val cumulative = runningDuration + duration
                    totalDuration += duration
                    // A date counts as active if the record has any duration or a status other
                    // than WANT_TO. activeDays is a set, so several records on one day count once.
                    if (duration > 0L || status != ProgressStatus.WANT_TO) {
                        activeDays.add(date)
                    }
                    if (status == ProgressStatus.COMPLETED) {
                        completedCount++
                    }
                    // Completed records are numbered 1, 2, 3 and so on in list order. All other
                    // records get 0.
                    val completedIndex = if (status == ProgressStatus.COMPLETED) completedCount else 0
                    var row = viewModel.buildRow(index, record, null, completedIndex, cumulative)
                    if (record.splitFlag == 1) {
                        // a record continuing at midnight of the next day is shown in this row
                        val next = records.getOrNull(index + 1)
                        // The next record must start exactly at LocalTime.MIN on the following
                        // date. Any other neighbour leaves the single-record row built above.
                        if (next != null && (next.time == LocalTime.MIN && next.date == date.plusDays(1L))) {
                            row = viewModel.buildRow(index, record, next, completedIndex, cumulative)
                            // Storing the next id makes its own loop pass skip adding a row. This
                            // relies on records being ordered so the continuation comes right
                            // after its source.
                            mergedIds.add(next.id)
                        }
                    }
                    // A merged record still adds to total duration, active days, completed count
                    // and the running duration. Only its separate row is dropped.
                    if (!mergedIds.contains(record.id)) {
                        rows.add(row)
                    }
                    // The running total restarts after every COMPLETED record, so the next row's
                    // cumulative value counts from zero.
                    runningDuration = if (status == ProgressStatus.COMPLETED) 0L else cumulative
                }
                // Both dates are null for an empty list, which selects the bare title below.
                val firstDate = records.minByOrNull { it.date }?.date
                val lastDate = records.maxByOrNull { it.date }?.date
                // Durations are summed per date and the day with the largest sum is chosen. On
                // ties, maxByOrNull keeps the first such date in the order groupBy met it.
                val busiest = records.groupBy { it.date }
                    .mapValues { (_, dayRecords) -> dayRecords.sumOf { it.duration() } }
                    .maxByOrNull { it.value }
                    ?.toPair()
                // With no records, both the longest-duration text and its day are empty strings.
                val (longestDuration, longestDay) = if (busiest != null) {
                    Pair(DurationFormat.format(busiest.second, null, true), busiest.first.format(formatter))
                } else {
                    Pair("", "")
                }
                // The title gets one formatted date when all records fall on one day, and a
                // start-to-end range otherwise.
                val title = if (firstDate != null && lastDate != null) {
                    val start = firstDate.format(formatter)
                    if (firstDate == lastDate) {
                        "\u6982\u89c8\u7edf\u8ba1($start)"
                    } else {
                        "\u6982\u89c8\u7edf\u8ba1($start - ${lastDate.format(formatter)})"
                    }
                } else {
                    "\u6982\u89c8\u7edf\u8ba1"
                }
                // The overview is updated before the rows are emitted. Its row count is taken
                // after merging, so it can be smaller than the number of records.
                viewModel.overview.update {
                    ReadingOverview(
                        title,
                        DurationFormat.format(totalDuration, null, true),
                        "${activeDays.size}\u5929",
                        "\u8bfb\u5b8c",
                        "${completedCount}\u5237",
                        longestDuration,
                        longestDay,
                        rows.size
                    )
                }
                collector.emit(rows.toList())
            }
            7 -> {
                // Same review mapping as kinds 23 and 24, but the mapper comes from
                // RecommendedReviewsViewModel.
                val reviews = value as List<RichReview>
                (invAB as FlowCollector<Any?>).emit(
                    StableLists.from(reviews.map { UiMappers.mapReview((`object` as RecommendedReviewsViewModel).reviewMapper, it) })
                )
            }
            8 -> {
                val interaction = value as UiInteraction
                val node = invAB as RippleIndicationNode
                // Press events go straight to the node once it has a valid size. Until then they
                // are queued in pendingInteractions.
                if (interaction is PressEvent) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = `object` as CoroutineScope
                    // The state layer is created on the first non-press interaction. The draw is
                    // invalidated and the new layer stored on the node.
                    val layer = node.stateLayer ?: RippleStateLayer(node.bounded, node.rippleAlpha).also {
                        DrawInvalidation.invalidateDraw(node)
                        node.stateLayer = it
                    }
                    val interactions = layer.interactions
                    // End events remove the exact start object they carry, so they must refer to
                    // the same instance that was added. Any other type returns without touching
                    // the animation.
                    when (interaction) {
                        is HoverEnter -> interactions.add(interaction)
                        is HoverExit -> interactions.remove(interaction.enter)
                        is FocusGain -> interactions.add(interaction)
                        is FocusLoss -> interactions.remove(interaction.focus)
                        is DragStart -> interactions.add(interaction)
                        is DragStop -> interactions.remove(interaction.start)
                        is DragCancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recent remaining interaction decides the target. For example, after
                    // focus then hover, a hover exit leaves focus on top and animates toward 0.1F.
                    val newInteraction = interactions.lastOrNull()
                    if (layer.currentInteraction != newInteraction) {
                        if (newInteraction != null) {
                            layer.rippleAlpha.get()
                            // Hover, focus and drag each have their own target alpha. Any other
                            // interaction type targets 0.0F.
                            val targetAlpha = when (newInteraction) {
                                is HoverEnter -> 0.08F
                                is FocusGain -> 0.1F
                                is DragStart -> 0.16F
                                else -> 0.0F
                            }
                            val spec = when (newInteraction) {
                                is HoverEnter -> AlphaTweens.DEFAULT
                                is FocusGain -> AlphaTween(45, 0, Easings.LINEAR)
                                is DragStart -> AlphaTween(45, 0, Easings.LINEAR)
                                else -> AlphaTweens.DEFAULT
                            }
                            // The animation is launched in the given scope and not awaited, so
                            // emit returns at once.
                            scope.launch { layer.animatedAlpha.animateTo(targetAlpha, spec) }
                        } else {
                            // When nothing remains, the fade-out spec is chosen by the interaction
                            // that just ended. A drag fades over 150 with linear easing.
                            val spec = when (layer.currentInteraction) {
                                is HoverEnter -> AlphaTweens.DEFAULT
                                is FocusGain -> AlphaTweens.DEFAULT
                                is DragStart -> AlphaTween(150, 0, Easings.LINEAR)
                                else -> AlphaTweens.DEFAULT
                            }
                            scope.launch { layer.animatedAlpha.animateTo(0.0F, spec) }
                        }
                        // Recording the current interaction stops later events with the same top
                        // interaction from restarting the animation.
                        layer.currentInteraction = newInteraction
                    }
                }
            }
            9 -> {
                // The inserted value is turned into a LoadNewlyInserted event for the book search
                // fragment. The stored result under the key is then set to 0.
                val inserted = (value as Number).toLong()
                (invAB as SearchBookBySourceFragment).viewModel.onEvent(LoadNewlyInserted(inserted))
                (`object` as ResultStateHandle).set("SourceBrowserFragment:SUCCESS_BV_ID", 0)
            }
            10 -> {
                // Same as kind 9, but for the video search fragment's view model.
                val inserted = (value as Number).toLong()
                (invAB as SearchVideoBySourceFragment).viewModel.onEvent(LoadNewlyInserted(inserted))
                (`object` as ResultStateHandle).set("SourceBrowserFragment:SUCCESS_BV_ID", 0)
            }
            11 -> {
                // The target is a packed Long with two 32-bit halves. The low half is read below
                // as a Float.
                val target = (value as PackedSize).packedValue
                val animatable = invAB as SizeAnimatable
                // animate only when both sizes are specified and their heights differ, otherwise jump
                if (((animatable.targetValue() as PackedSize).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animatable.targetValue() as PackedSize).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and target).toInt())
                ) {
                    (`object` as CoroutineScope).launch { animatable.animateTo(PackedSize(target)) }
                } else {
                    // In every other case the new size is applied at once inside emit, with no
                    // coroutine launched.
                    animatable.snapTo(PackedSize(target))
                }
            }
            12 -> {
                val entries = value as List<FeedEntry>
                (invAB as FlowCollector<Any?>).emit(
                    StableLists.from(entries.map { UiMappers.mapEntry((`object` as EntrySearchViewModel).entryMapper, it, 4) })
                )
            }
            // The number is narrowed to Int before the started check, so only its sign matters
            // there.
            13 -> onCountChanged((value as Number).toInt())
            14 -> {
                // The emitted index looks up an item in object, and that item is passed to the
                // handler. An index out of range fails in SelectableItems.get.
                val index = (value as Number).toInt()
                (invAB as ItemSelectionHandler).onItemSelected((`object` as SelectableItems).get(index))
            }
            15 -> {
                val range = value as Pair<*, *>
                // Only the second element of the pair is formatted with the view model's
                // dayFormatter. The first element is ignored.
                val text = (range.second as LocalDate).format((`object` as DayRangeViewModel).dayFormatter)
                (invAB as FlowCollector<Any?>).emit(text)
            }
            16 -> {
                val collector = invAB as FlowCollector<Any?>
                val timeline = value as TimelineData
                val workType = (`object` as Pair<*, *>).first as WorkType
                val items = ArrayList<TimelineItem>()
                // Only BOOK and VIDEO build items, and any other WorkType throws. Each branch
                // combines records, excerpts and reviews into one list.
                when (workType) {
                    WorkType.BOOK -> {
                        items.addAll(timeline.bookRecords.map { ReadingRecordMappers.toTimelineItem(it) })
                        // Each excerpt's createdAt gives both a time of day for sorting and a date
                        // label. A fixed suffix is appended to that label for the kind line.
                        items.addAll(timeline.bookExcerpts.map { excerpt: BookExcerpt ->
                            val time = Conversions.toLocalDateTime(excerpt.createdAt)
                            val date = time.format(TimelineFormats.DATE)
                            BookExcerptTimelineItem(
                                excerpt.id,
                                time.toLocalTime(),
                                date,
                                date + " \u00b7 \u4e66\u6458",
                                excerpt.bookId,
                                excerpt.bookTitle,
                                excerpt.cover,
                                excerpt.content,
                                excerpt.noteText(),
                                excerpt.pageText,
                                excerpt.images
                            )
                        })
                        items.addAll(timeline.bookReviews.map { review: RichReview ->
                            val time = Conversions.toLocalDateTime(review.createdAt)
                            val date = time.format(TimelineFormats.DATE)
                            BookReviewTimelineItem(
                                review.id,
                                time.toLocalTime(),
                                date,
                                date + " \u00b7 \u4e66\u8bc4",
                                review.workId,
                                review.workTitle,
                                review.cover,
                                review.title,
                                review.content
                            )
                        })
                    }
                    WorkType.VIDEO -> {
                        // The video branch mirrors the book branch, using the video records,
                        // excerpts and reviews.
                        items.addAll(timeline.videoRecords.map { WatchRecordMappers.toTimelineItem(it) })
                        items.addAll(timeline.videoExcerpts.map { excerpt: VideoExcerpt ->
                            val time = Conversions.toLocalDateTime(excerpt.createdAt)
                            val date = time.format(TimelineFormats.DATE)
                            VideoExcerptTimelineItem(
                                excerpt.id,
                                time.toLocalTime(),
                                date,
                                date + " \u00b7 \u6bcf\u96c6\u8bf4",
                                excerpt.videoId,
                                excerpt.videoTitle,
                                excerpt.cover,
                                excerpt.summary(),
                                excerpt.noteText(),
                                excerpt.content,
                                excerpt.images
                            )
                        })
                        items.addAll(timeline.videoReviews.map { review: RichReview ->
                            val time = Conversions.toLocalDateTime(review.createdAt)
                            val date = time.format(TimelineFormats.DATE)
                            VideoReviewTimelineItem(
                                review.id,
                                time.toLocalTime(),
                                date,
                                date + " \u00b7 \u5f71\u8bc4",
                                review.workId,
                                review.workTitle,
                                review.cover,
                                review.title,
                                review.content
                            )
                        })
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The three sources are merged before sorting with SortComparators(18), so the
                // date headers below follow the sorted order.
                val sorted = items.toList().sortedWith(SortComparators(18))
                // a row shows its date header only when the date differs from the previous row
                val rows = sorted.mapIndexed { index, item ->
                    val showDate = if (index != 0) item.dateLabel() != sorted[index - 1].dateLabel() else true
                    TimelineRow(item, showDate)
                }
                collector.emit(rows)
            }
            17 -> {
                // Same mapping as kind 1, but the mapper comes from CollectionSearchViewModel.
                val entries = value as List<CollectionEntry>
                (invAB as FlowCollector<Any?>).emit(
                    entries.map { CollectionMappers.mapEntry((`object` as CollectionSearchViewModel).collectionMapper, it, 6) }
                )
            }
            18 -> {
                // Same mapping as kind 0, with the mapper taken from EntryShelfViewModel.
                val entries = value as List<FeedEntry>
                (invAB as FlowCollector<Any?>).emit(
                    entries.map { UiMappers.mapEntry((`object` as EntryShelfViewModel).entryMapper, it, 6) }
                )
            }
            19 -> updatePressCount(value)
            20 -> emitFilteredResults(value)
            21 -> emitListPair(value)
            22 -> emitContentPair(value)
            23 -> emitReviews(value)
            24 -> emitVideoReviews(value)
            25 -> emitProgressState(value)
            // The emitted value is ignored. Each emission just re-reads the current settings
            // option and writes its display value into object.
            26 -> {
                (`object` as MutableValue).value =
                    Conversions.toDisplayValue((invAB as SettingsHolder).settings.value.option)
            }
            27 -> emitVideoExcerpts(value)
            28 -> emitExcerptHeader(value)
            else -> {
                // Kind 27 and any kind without its own branch map video excerpts the same way.
                val excerpts = value as List<VideoExcerpt>
                (invAB as FlowCollector<Any?>).emit(StableLists.from(excerpts.map { VideoExcerptMapper.toItem(it) }))
            }
        }
    }
}
