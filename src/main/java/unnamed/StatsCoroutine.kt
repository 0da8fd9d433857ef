/*
 * Adapts one FlowCollector class to many collecting jobs, picking the behaviour from the integer
 * kind and casting the three untyped slots state, handler and context to whatever that kind needs
 * at each emission. Several kinds copy values into Compose state or animations, and others filter,
 * de-duplicate, limit or transform values before passing them to a downstream collector held in
 * one of the slots. Kind 12 builds a whole statistics screen state from one StatsData value and
 * pushes side lists into the view model. Mutable Ref holders and lists kept in the slots carry
 * state from one emission to the next, so each instance belongs to a single collection. The
 * file-level suppression lets the code use kotlinx.coroutines internals such as
 * withContextUndispatched and emitAbort.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAbort
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

/**
 * The meaning of state, handler and context depends entirely on kind, and their types are checked
 * only by the casts in emit, so a slot of the wrong type fails with ClassCastException at the
 * first emission rather than at construction.
 */
class StatsCoroutine(val state: Any?, val handler: Any?, val context: Any?, val kind: Int) : FlowCollector<Any?> {

    /**
     * Builds kind 13: the emit context goes in state, the result of threadContextElements in
     * handler and a lambda forwarding to downstream in context, and all three are passed back to
     * withContextUndispatched on each emission.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        run {
            // forwards each value to the downstream collector
            val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
            emitRef
        },
        13
    )

    /**
     * Builds kind 6. previousKey should start out holding the NULL sentinel so that the first
     * value always passes the check in that branch.
     */
    constructor(distinct: DistinctFlowImpl<Any?>, previousKey: Ref.ObjectRef<Any?>, out: FlowCollector<Any?>) :
        this(previousKey, distinct, out, 6)

    /**
     * Any kind outside 0 to 14 falls through to the final branch, which expects a Unit value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = state as Ref.ObjectRef<Job?>
                // the previous collection is cancelled before one is started for the new value
                val previous = state.element
                if (previous != null) {
                    previous.cancel(ChildCancelledException())
                    // Joining after cancel waits until the old job has fully finished, so two runs
                    // of the block never overlap.
                    previous.join()
                }
                val scope = handler as CoroutineScope
                val block = context as suspend (Any?) -> Unit
                // An UNDISPATCHED start runs the block in the caller's thread until it first
                // suspends, and only then does launch return the Job that is stored for the next
                // emission to cancel.
                state.element = scope.launch(start = CoroutineStart.UNDISPATCHED) { block(value) }
            }
            1 -> {
                // A false value sets the state to false without calling the stored function; a
                // true value stores that function's Boolean result for the toggle's key and
                // current value.
                val it = value as Boolean
                val show = handler as ToggleTarget
                val showKey = context as MutableState<Any?>
                (state as gh7).setValue(
                    if (it) (showKey.value as (Any?, Any?) -> Any?)(show.key(), show.current.value) as Boolean else false
                )
            }
            2 -> {
                val index = (value as Number).toInt()
                val indexText = context as MutableState<String>
                val total = state as u1
                // The index is zero-based and shown one-based, so index 0 with a total of 5 gives
                // "1/5".
                indexText.value = "${index + 1}/${total.a()}"
                val onScrollEnd = handler as (Any?) -> Any?
                onScrollEnd(r32.w0(index, total))
            }
            3 -> {
                val emit = state as FlowCollector<Any?>
                val predicate = handler as SortMode
                val source = context as RecordRanking
                // Under SortMode.CompletedCount, records with a count of 1 or less are dropped, so
                // counts [3, 1, 0] keep only the 3; every other mode keeps all records before
                // mapping.
                emit.emit(
                    (value as List<CountedRecord>)
                        .filter { !(predicate == SortMode.CompletedCount && it.count <= 1) }
                        .map { source.mapper.toItem(it) }
                )
            }
            4 -> {
                (value as Number).toFloat()
                // Every emitted number triggers settleRating, which is given the three slots.
                settleRating(state as MutableState<Any?>, handler as RatingClickTracker, context as (Any?) -> Any?)
            }
            5 -> {
                val out = state as FlowCollector<Any?>
                val mode = handler as SelectionMode
                val selected = context as Set<Int>
                // Indices are taken before filtering, so Selected matches positions in the full
                // list: [" a", "b"] with selection {1} yields only IndexedValue(1, "b").
                val filteredGenres = (value as List<String>)
                    .mapIndexed { index, genre -> IndexedValue(index, genre.trim()) }
                    .filter {
                        when (mode) {
                            SelectionMode.All -> true
                            SelectionMode.Selected -> selected.contains(it.index)
                        }
                    }
                out.emit(filteredGenres)
            }
            6 -> {
                val previousKey = state as Ref.ObjectRef<Any?>
                val distinct = handler as DistinctFlowImpl<Any?>
                // a value is passed on only when its key differs from the previous one
                val key = distinct.keySelector(value)
                val current = previousKey.element
                // The identity check against the sentinel lets a real null key count as a value,
                // and areEquivalent decides whether later keys match.
                if (current === NULL || !distinct.areEquivalent(current, key)) {
                    previousKey.element = key
                    val out = context as FlowCollector<Any?>
                    out.emit(value)
                }
            }
            7 -> {
                val interaction = value as Interaction
                val aggregatedIds = state as ArrayList<Interaction>
                // Each start interaction is added and each end removes its own start, so the list
                // holds only the interactions still active; any other Interaction type leaves it
                // unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> aggregatedIds.add(interaction)
                    is HoverInteraction.Exit -> aggregatedIds.remove(interaction.enter)
                    is FocusInteraction.Focus -> aggregatedIds.add(interaction)
                    is FocusInteraction.Unfocus -> aggregatedIds.remove(interaction.focus)
                    is PressInteraction.Press -> aggregatedIds.add(interaction)
                    is PressInteraction.Release -> aggregatedIds.remove(interaction.press)
                    is PressInteraction.Cancel -> aggregatedIds.remove(interaction.press)
                }
                // The most recent active interaction wins, and null is passed when none is active.
                val target = aggregatedIds.lastOrNull()
                val scope = handler as CoroutineScope
                val animator = context as InteractionAnimator
                // The animation is launched without being awaited, so emit returns at once and
                // launches from quick successive interactions can run at the same time.
                scope.launch { animator.animateTo(target) }
            }
            8 -> {
                val out = handler as FlowCollector<Any?>
                val matched = state as Ref.BooleanRef
                // values are dropped until the predicate first fails
                if (matched.element) {
                    out.emit(value)
                } else {
                    val predicate = context as suspend (Any?) -> Boolean
                    // Once the predicate fails, the flag stays set and the predicate is never
                    // called again; with the predicate it < 3, the values 1, 2, 5, 1 emit 5 and
                    // then 1.
                    if (!predicate(value)) {
                        matched.element = true
                        out.emit(value)
                    }
                }
            }
            9 -> {
                val count = state as Ref.IntRef
                val downstream = handler as FlowCollector<Any?>
                // the second value is the last one passed on before the flow is aborted
                val curCount = ++count.element
                if (curCount < 2) {
                    downstream.emit(value)
                } else {
                    // emitAbort emits the value and then throws an abort exception carrying the
                    // owner marker in context, so for values a, b, c, both a and b reach
                    // downstream and c is never collected.
                    downstream.emitAbort(value, context as Any)
                }
            }
            10 -> {
                val backEvent = value as BackEventCompat
                val seeded = state as MutableState<BackEventCompat?>
                // Only the first event is kept here and later events never replace it, while
                // latest follows every event.
                if (seeded.value == null) {
                    seeded.value = backEvent
                }
                val latest = handler as MutableState<BackEventCompat?>
                latest.value = backEvent
                val progress = l50.a.a(backEvent.progress)
                (context as Animatable<Float, AnimationVector1D>).snapTo(1.0f - progress)
            }
            11 -> {
                val timer = context as SessionTimer
                val screen = state as FlowCollector<Any?>
                val totalSeconds = (value as Number).toLong()
                val session = handler as TimerSession
                val startText = SessionTimer.dateFormatter(session.dateStyle).format(timer.startedAt)
                // 3725 seconds gives 1 hour, 125 % 60 → wait, 3725 % 3600 is 125, divided by 60 is
                // 2 minutes, and 3725 % 60 is 5 seconds, so the text is "01:02:05"; hours do not
                // wrap, so 90000 seconds gives "25:00:00".
                val hours = totalSeconds / 3600L
                val mins = totalSeconds % 3600L / 60L
                val secs = totalSeconds % 60L
                val text = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, mins, secs)
                screen.emit(TimerState(session.enabled, session.title, session.subtitle, startText, totalSeconds, text))
            }
            12 -> {
                val viewModel = handler as StatsViewModel
                val out = state as FlowCollector<Any?>
                val stats = value as StatsData
                val yearPicks = stats.yearPicks
                val bvStats = stats.bvStats
                // The label list is the first three bv labels followed by every year-pick label,
                // and the update calls replace the view model's flows before the screen state is
                // emitted.
                val topBv = bvStats.take(3)
                viewModel.yearLabels.update { topBv.map { it.label } + yearPicks.map { it.label } }
                viewModel.bvList.update { bvStats }
                viewModel.yearPickItems.update { yearPicks }

                val mediaKind = context as MediaKind
                val genres = stats.genreStats
                val duration = StatsFormat.formatDuration(stats.totalDuration)
                val labels = mediaKind.labels()
                val average = StatsFormat.formatAverage(1, stats.averageDuration)
                // Both when expressions here and the finished label below are exhaustive over
                // MediaKind, so a new kind needs a branch in each.
                val title = when (mediaKind) {
                    MediaKind.Book -> "\u9605\u5386"
                    MediaKind.Movie -> "\u5f71\u5386"
                }
                val header = StatsHeader(
                    title,
                    duration.first,
                    duration.second,
                    average.first,
                    average.second,
                    labels.second,
                    stats.totalCount,
                    labels.third,
                    stats.dayCount
                )
                val finishedLabel = when (mediaKind) {
                    MediaKind.Book -> "\u672c\u8bfb\u5b8c"
                    MediaKind.Movie -> "\u90e8\u770b\u5b8c"
                }
                val counts = CountSummary(
                    stats.finishedCount,
                    stats.readingCount,
                    stats.plannedCount,
                    finishedLabel,
                    stats.abandonedCount
                )

                val periodStats = stats.periodStats
                val periodSummary: PeriodSummary?
                if (periodStats.isEmpty()) {
                    periodSummary = null
                } else {
                    // With durations 30 and 90 for two periods, the total is 120, the shares are
                    // 0.25 and 0.75, the peak is the 90 period and the text is "75%"; a zero total
                    // makes every share 0.0.
                    val total = periodStats.sumOf { it.duration }
                    val peak = periodStats.maxBy { it.duration }
                    val shares = periodStats.associateBy { it.period }
                        .mapValues { if (total > 0L) it.value.duration.toDouble() / total else 0.0 }
                    val topShare = shares.values.maxByOrNull { it } ?: 0.0
                    // Bars cover every StatPeriod entry in declaration order, and periods missing
                    // from the stats get 0, while for duplicate periods associateBy keeps the last
                    // one.
                    val bars = StatPeriod.entries.map { Pair(it, (shares[it] ?: 0.0).toFloat()) }
                    periodSummary = PeriodSummary(
                        stats.periodTitle,
                        stats.periodSubtitle,
                        peak.period,
                        "${(topShare * 100.0).roundToInt()}%",
                        bars
                    )
                }

                // ratings are stored in tenths, from 5 to 50
                val ratingCounts = (5..50 step 5).associateWith { 0 }.toMutableMap()
                var ratingTotal = 0
                var ratingSum = 0
                // Ratings of 0 or less are skipped. A duplicate rating overwrites its count in the
                // map but still adds to both totals, and a rating outside the 5-step grid becomes
                // a new key.
                for (stat in stats.ratingStats.sortedBy { it.rating }.filter { it.rating > 0 }) {
                    ratingCounts[stat.rating] = stat.count
                    ratingTotal += stat.count
                    ratingSum += stat.rating * stat.count
                }
                val averageRating = if (ratingTotal > 0) {
                    // Dividing by the count times ten scales the tenths down: counts of 2 at 40
                    // and 1 at 30 give 110 / 30, shown as "3.7".
                    String.format(Locale.getDefault(), "%.1f", ratingSum.toDouble() / (ratingTotal * 10))
                } else {
                    "0"
                }
                val ratingSummary = RatingSummary(ratingCounts.toMap(), averageRating, stats.ratingNote, ratingTotal)

                val yearStats = stats.yearStats
                val yearTotal = yearStats.sumOf { it.duration }
                val yearAverage = StatsFormat.formatAverage(yearStats.size, yearTotal)
                // Each year's duration is divided by 60 and keyed by year in ascending order.
                // Empty stats give a single current-year entry of 0.0, so the chart always has at
                // least one point.
                var hoursByYear: Map<Int, Double> = yearStats.sortedBy { it.year }
                    .associateBy { it.year }
                    .mapValues { it.value.duration / 60.0 }
                if (hoursByYear.isEmpty()) {
                    hoursByYear = mapOf(LocalDate.now().year to 0.0)
                }
                val yearChart = YearChart(yearAverage.first, "${yearAverage.second}/\u5e74", hoursByYear)

                val genreItems = if (genres != null) {
                    genres.items.mapIndexed { index, stat ->
                        GenreItem(
                            stat.name,
                            stat.percent,
                            "${stat.percent.roundToInt()}%",
                            "${stat.count}${mediaKind.unit()}",
                            if (stat.id == -1L) 4292269009L else viewModel.genreColors[index]
                        )
                    }
                } else {
                    null
                }
                val genreList = genreItems ?: emptyList()
                // The total sums the counts of all genre items and stays 0 when the genre stats
                // are null.
                var genreTotal = 0
                if (genres != null) {
                    for (stat in genres.items) {
                        genreTotal += stat.count
                    }
                }

                val tags = stats.tagStats?.items ?: emptyList()
                val tagItems = if (tags.isEmpty()) {
                    emptyList()
                } else {
                    // Weights scale each count into 0 to 1, so counts 2, 5 and 8 give 0, 0.5 and
                    // 1, while equal counts all get 1.0 and the spread clamp keeps the division
                    // away from zero.
                    val maxCount = tags.maxOf { it.count }
                    val minCount = tags.minOf { it.count }
                    var spread = maxCount - minCount
                    if (spread < 1) {
                        spread = 1
                    }
                    tags.map {
                        TagItem(it.name, if (maxCount == minCount) 1.0f else (it.count - minCount).toFloat() / spread)
                    }
                }
                val highlights = r32.n0(stats.highlights, 2)
                out.emit(
                    StatsUiState(
                        header,
                        counts,
                        periodSummary,
                        ratingSummary,
                        yearChart,
                        genreList,
                        genreTotal,
                        tagItems,
                        highlights,
                        stats.records
                    )
                )
            }
            13 -> {
                // The stored lambda runs in the saved emit context without a dispatch, with
                // handler's thread context values in place around the call.
                withContextUndispatched(state as CoroutineContext, value, handler as Any, context as suspend (Any?) -> Unit)
            }
            14 -> {
                val emit = state as FlowCollector<Any?>
                val predicate = handler as SortMode
                val source = context as EntryRanking
                emit.emit(
                    (value as List<CountedEntry>)
                        .filter { !(predicate == SortMode.CompletedCount && it.count <= 1) }
                        .map { source.mapper.toItem(it) }
                )
            }
            else -> {
                // The emitted Unit only acts as a trigger, and the count is read at each emission,
                // so every query carries the holder's value at that moment.
                value as Unit
                val controller = state as StatsController
                val mediaKind = handler as MediaKind
                val count = ((context as ig9).getValue() as Number).toInt()
                controller.actions.dispatch(StatsQuery(mediaKind, count))
            }
        }
    }
}
