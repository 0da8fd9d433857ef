/*
 * Holds the reading-stats timeline and rebuilds it from loaded timeline data. Construction swaps
 * loadState to LoadingState and launches a coroutine in the view-model scope. applyTimeline groups
 * sessions, excerpts and reviews into per-day item lists, durations and counts. It then publishes
 * the day labels and a label-keyed map of DaySummary values. daySummary combines that map with
 * selectedLabel and is held in the view-model scope, starting from an empty DaySummary.
 */
package unnamed

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.domain.model.RichReview
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ReadingStatsViewModel(
    val repository: StatsRepository,
) : BaseViewModel() {
    val listType = ResourceType.BOOK
    /**
     * today and yesterday are captured once at construction and seed applyTimeline's maps, while
     * dayLabel computes its own today and yesterday on every call.
     */
    val today: LocalDate = LocalDate.now()
    val yesterday: LocalDate = LocalDate.now().minusDays(1L)
    val events = SharedFlows.create(0, 7, null)

    init {
        FlowOps.readOnly(events)
    }

    val timeline = StateFlows.create(EmptyTimeline)
    /**
     * Starts with only the first chip text until applyTimeline replaces the list.
     */
    val dayLabels = StateFlows.create(Lists.of("今日"))

    val selectedLabel = StateFlows.create("今日")
    private val combined = CombinedFlow(timeline, selectedLabel, CombineLambda(3, 1, null), 2)
    private val scope = ViewModelScopes.of(this)
    val daySummary = FlowOps.stateIn(combined, scope, SubscriptionPolicy(5000L, Long.MAX_VALUE), DaySummary())

    val loadState = StateFlows.create(IdleState)

    /**
     * The pattern does not zero-pad the month or day, so single-digit months and days print as one
     * digit.
     */
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")

    private val firstChip = "今日"
    private val secondChip = "昨日"

    init {
        if (loadState.value !is LoadingState) {
            var current: Any?
            do {
                current = loadState.value
            } while (!loadState.compareAndSet(current, LoadingState))
            // the trailing 3 is the default-argument mask for the two null arguments
            CoroutineLauncher.launch(
                ViewModelScopes.of(this),
                null,
                null,
                BookboxSuspendLambda(this, null, 25),
                3,
            )
        }
    }

    /**
     * Matches against the current date on each call. A date equal to today gives the first chip
     * text, the day before gives the second, and any other date, such as three days ago, is
     * formatted with formatter.
     */
    fun dayLabel(date: LocalDate): String {
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)

        return when (date) {
            today -> firstChip
            yesterday -> secondChip
            else -> date.format(formatter)
        }
    }

    companion object {
        // Groups reading sessions, excerpts and reviews by day and publishes the labels and per-day summaries.
        @JvmStatic
        fun applyTimeline(viewModel: ReadingStatsViewModel, data: TimelineData) {
            val today = viewModel.today
            val yesterday = viewModel.yesterday
            // LinkedHashMap keeps insertion order, so today and yesterday always come first, each
            // present even with no activity. Other dates follow in the order they first appear in
            // sessions, then excerpts, then reviews.
            val items: LinkedHashMap<LocalDate, Any?> = MapOps.linkedMapOf(
                ValuePair(today, EmptyItems),
                ValuePair(yesterday, EmptyItems),
            )
            val zero = 0L
            val durations: LinkedHashMap<LocalDate, Long> = MapOps.linkedMapOf(
                ValuePair(today, zero),
                ValuePair(yesterday, zero),
            )
            val none = 0
            val counts: LinkedHashMap<LocalDate, Int> = MapOps.linkedMapOf(
                ValuePair(today, none),
                ValuePair(yesterday, none),
            )

            // Sessions add to a day's duration but never to its count. Only excerpts and reviews
            // are counted.
            for (session in data.sessions as ArrayList<ReadingSession>) {
                val item = TimelineMapper.toTimelineItem(session)
                val date = session.date
                // A date not yet in the map falls back to 0, so sessions of 10 and 5 on the same
                // day leave 15.
                val previous = durations[date] ?: 0L
                durations[date] = session.duration() + previous
                // Appends to the day's existing list, or starts a one-item list for a date first
                // seen here.
                val list = items[date] as List<*>?
                items[date] = if (list == null) Lists.of(item) else ListOps.plus(list, item)
            }

            for (excerpt in data.excerpts as ArrayList<BookExcerpt>) {
                val createdAt = excerpt.createdAt
                val dateTime = TimeConversions.toLocalDateTime(createdAt)
                val timeText = dateTime.format(TimelineFormats.TIME)
                val label = timeText + " · 书摘"
                val item = ExcerptTimelineItem(
                    excerpt.id,
                    dateTime.toLocalTime(),
                    timeText,
                    label,
                    excerpt.bookId,
                    excerpt.bookTitle,
                    excerpt.bookCover,
                    excerpt.chapter,
                    excerpt.content(),
                    excerpt.note,
                    excerpt.tags,
                )
                // The day key comes from createdAt through its own conversion, apart from the
                // dateTime used for the displayed time.
                val date = TimeConversions.toLocalDate(createdAt)
                val list = items[date] as List<*>?
                val count = (counts[date] ?: 0) + 1
                counts[date] = count
                items[date] = if (list == null) Lists.of(item) else ListOps.plus(list, item)
            }

            for (review in data.reviews as ArrayList<RichReview>) {
                val createdAt = review.createdAt
                val dateTime = TimeConversions.toLocalDateTime(createdAt)
                val timeText = dateTime.format(TimelineFormats.TIME)
                val label = timeText + " · 书评"
                val item = ReviewTimelineItem(
                    review.id,
                    dateTime.toLocalTime(),
                    timeText,
                    label,
                    review.bookId,
                    review.bookTitle,
                    review.bookCover,
                    review.title,
                    review.content,
                )
                val date = TimeConversions.toLocalDate(createdAt)
                val list = items[date] as List<*>?
                val count = (counts[date] ?: 0) + 1
                counts[date] = count
                items[date] = if (list == null) Lists.of(item) else ListOps.plus(list, item)
            }

            val labels = viewModel.dayLabels
            var currentLabels: Any?
            var newLabels: ArrayList<String>
            // Labels are rebuilt from items' keys on every retry and written only if dayLabels
            // still holds the value read at the start of the attempt.
            do {
                currentLabels = labels.value
                val dates = items.keys
                newLabels = ArrayList(CollectionSizes.sizeOrDefault(dates, 10))
                for (date in dates) {
                    newLabels.add(viewModel.dayLabel(date))
                }
            } while (!labels.compareAndSet(currentLabels, newLabels))

            val timeline = viewModel.timeline
            var currentTimeline: Any?
            var byLabel: LinkedHashMap<String, DaySummary>
            do {
                currentTimeline = timeline.value
                val byDate = LinkedHashMap<LocalDate, DaySummary>(MapOps.capacityFor(items.size))
                for (entry in items.entries) {
                    val date = entry.key
                    val totalDuration = durations[date] ?: 0L
                    val count = counts[date] ?: 0
                    val durationParts = DurationFormatter.split(1, totalDuration)
                    // Items are sorted before rows are built, so the group-start check below
                    // compares neighbours in sorted order.
                    val sorted = ListOps.sortedWith(ListOps.toList(entry.value as Iterable<*>), TimelineComparator(23))
                    val durationText = "${durationParts.first} ${durationParts.second}"
                    // A day is active with any session time or any excerpt or review. A seeded day
                    // with zero duration and zero count is inactive.
                    val hasActivity = totalDuration > 0L || count > 0
                    val rows = ArrayList<TimelineRow>(CollectionSizes.sizeOrDefault(sorted, 10))
                    val iterator = sorted.iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextIndex = index + 1
                        if (index < 0) {
                            Lists.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val item = next as TimelineItem
                        // an item opens a new group unless it shares the previous item's key
                        val startsGroup = index == 0 || item.groupKey() != (sorted[index - 1] as TimelineItem).groupKey()
                        rows.add(TimelineRow(item, startsGroup))
                        index = nextIndex
                    }
                    byDate[date] = DaySummary(durationText, count, hasActivity, rows)
                }
                // Re-keys by dayLabel over the same ordered dates, so the timeline's keys match
                // the dayLabels list entry for entry and in order.
                byLabel = LinkedHashMap(MapOps.capacityFor(byDate.size))
                for (entry in byDate.entries) {
                    byLabel[viewModel.dayLabel(entry.key)] = entry.value
                }
            } while (!timeline.compareAndSet(currentTimeline, byLabel))
        }
    }
}
