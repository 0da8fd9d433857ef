/*
 * Receives values from an upstream flow, converts each one according to the fixed `kind` code and
 * forwards the result to `collector`, so a single class serves many unrelated pipelines. Every
 * branch casts the incoming value to the type it expects, builds the result, and usually calls
 * `collector.invoke` exactly once. Branches 1, 4 and 16 may instead drop a value without calling
 * the collector. No state is kept between calls apart from the two constructor values, so calls
 * need no particular order.
 */
package unnamed

import com.tornevia.android.bookbox.common.domain.model.stats.StatsBV
import java.time.LocalDate
import java.time.YearMonth
import java.util.Locale

/**
 * Maps each value received from an upstream flow and forwards the result to [collector].
 * [kind] selects which mapping is applied.
 */
class StatsMapper(
    val collector: FlowCollector2,
    val kind: Int,
) : FlowCollector2 {

    // Always selects the episode calendar mapping; the view model is not used.
    constructor(collector: FlowCollector2, viewModel: EpisodeListViewModel) : this(collector, 17)

    /**
     * The casts are unchecked for generic types: a wrong outer type throws ClassCastException
     * right away, while a wrong element type only fails when the mapping lambda reads the element.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?) {
        // Any code outside 0 to 28, including negative ones, falls into the final else branch,
        // which expects a list of `CachedSyncItem`.
        when (kind) {
            0 -> {
                val mapped = (value as List<ReadingEntry>).map { 
                    // The ratio is computed in Float, so a count of 30 out of 120 gives 0.25, and
                    // a total of zero gives NaN or Infinity instead of an exception.
                    PageProgress(it.name, it.total, it.count, it.count.toFloat() / it.total)
                 }
                collector.invoke(mapped)
            }
            1 -> {
                // A null state is swallowed, so downstream sees only non-null values and nothing
                // at all for a null emission.
                val state = value as MediaType?
                if (state == null) return
                collector.invoke(state)
            }
            2 -> {
                // A score of 87 becomes "8.7", a score of zero or below becomes an empty string,
                // and the decimal separator follows the default locale, for example "8,7".
                val mapped =
                    (value as List<StatsBV>).map {
                        // The score is stored in tenths and shown with one decimal place
                        StatsViewItem(
                            it.id,
                            it.title,
                            it.subtitle,
                            it.image,
                            if (it.score > 0) String.format(Locale.getDefault(), "%.1f", it.score / 10f) else ""
                        )
                    }
                collector.invoke(mapped)
            }
            3 -> {
                // Keeps at most the first three elements; shorter lists pass through whole and an
                // empty list stays empty.
                val mapped = (value as List<*>).take(3)
                collector.invoke(mapped)
            }
            4 -> {
                val state = value as TotalStats?
                if (state == null) return
                collector.invoke(state)
            }
            5 -> {
                // Kinds 5 and 8 build the same rows, always with the third argument false.
                val mapped = (value as List<ReadRecord>).map {
                    StatsRow(it.label, it.value.toString(), false)
                }
                collector.invoke(mapped)
            }
            6 -> {
                // Kinds 6, 9 and 24 emit the set size; kinds 7, 10 and 25 emit only whether it is
                // non-empty.
                val mapped = (value as Set<*>).size
                collector.invoke(mapped)
            }
            7 -> {
                val mapped = (value as Set<*>).isNotEmpty()
                collector.invoke(mapped)
            }
            8 -> {
                val mapped = (value as List<ReadRecord>).map {
                    StatsRow(it.label, it.value.toString(), false)
                }
                collector.invoke(mapped)
            }
            9 -> {
                val mapped = (value as Set<*>).size
                collector.invoke(mapped)
            }
            10 -> {
                val mapped = (value as Set<*>).isNotEmpty()
                collector.invoke(mapped)
            }
            11 -> {
                val mapped = ReviewListContent2.toItemList(value as List<*>)
                collector.invoke(mapped)
            }
            12 -> {
                val mapped = (value as Check).isChecked()
                collector.invoke(mapped)
            }
            13 -> {
                // Blank names are removed and duplicates collapse while keeping first-seen order,
                // so ["A", " ", "A", "B"] becomes ["A", "B"].
                val mapped = (value as List<PageProgress>)
                    .map { it.name }
                    .filterNot { it.isBlank() }
                    .toSet()
                    .toList()
                collector.invoke(mapped)
            }
            14,
            15 -> {
                val mapped = (value as List<CachedVideoEpisode>).map {
                    it.toEpisode()
                }
                collector.invoke(mapped)
            }
            16 -> {
                // Only false is forwarded; a true value returns early, so the collector never
                // receives true.
                val mapped = value as Boolean
                if (mapped) return
                collector.invoke(mapped)
            }
            17 -> {
                val intervals = value as List<Interval>
                // A LinkedHashMap keeps end dates in first-seen order, and the labels built from
                // it keep the same order.
                val episodesByDate = LinkedHashMap<LocalDate, Set<Int>>()
                val now = YearMonth.now()
                // Intervals with no end date are skipped. Several intervals ending on the same
                // date merge their episode numbers into one set union.
                for (interval in intervals.filter { it.end != null }) {
                    val date = interval.end!!
                    val episodes = episodesByDate[date] ?: emptySet()
                    episodesByDate[date] = episodes + episodeNumbers(interval.episodes)
                }
                // With no dated intervals the default calendar state is emitted.
                val calendarState = if (episodesByDate.isEmpty()) {
                    EpisodeCalendarState()
                } else {
                    // The range starts at the month of the earliest end date and ends at the month
                    // of the latest one.
                    val startMonth = episodesByDate.keys.minOrNull()?.let { toYearMonth(it) } ?: now.withMonth(1)
                    val lastMonth = episodesByDate.keys.maxOrNull()?.let { toYearMonth(it) }
                    // Never later than the last month that has episodes
                    val currentMonth = if (lastMonth == null || lastMonth >= now) now else lastMonth
                    val endMonth = lastMonth ?: now.plusYears(2L).withMonth(12)
                    val labels = episodesByDate.mapValues { entry ->
                        val first = entry.value.minOrNull() ?: 0
                        val last = entry.value.maxOrNull() ?: 0
                        // Episodes {3, 4, 5} give "3-5集" and {7} gives "7集"; only the smallest and
                        // largest numbers are used, so gaps are not shown.
                        if (first == last) "${last}集" else "$first-${last}集"
                    }
                    EpisodeCalendarState(startMonth, endMonth, currentMonth, labels)
                }
                collector.invoke(calendarState)
            }
            18 -> {
                val mapped = ReviewListContent2.toItemList(
                    (value as List<SyncItem2>).map { 
                        // The count is turned into text, and every element gets the same fixed
                        // third argument.
                        KeyedElement2(it.title, it.count.toString(), "每集说", it.subtitle, it.id)
                     }
                )
                collector.invoke(mapped)
            }
            19,
            20 -> {
                // Kinds 19 and 20 share this conversion; 14 and 15 likewise share the episode
                // conversion.
                val mapped = (value as List<CachedVideoExcerpt>).map { it.toVideoExcerpt() }
                collector.invoke(mapped)
            }
            21 -> {
                // Unlike kinds 1 and 4, a null value is forwarded as null instead of being
                // dropped.
                val mapped = (value as CachedVideoExcerpt?)?.toVideoExcerpt()
                collector.invoke(mapped)
            }
            22 -> {
                val mapped = (value as TextState).text
                collector.invoke(mapped)
            }
            23 -> {
                val mapped = value as List<BookCacheFile>
                // Keeps only the downloaded files, in their original order.
                collector.invoke(mapped.filter { it.isDownloaded })
            }
            24 -> {
                val mapped = (value as Set<*>).size
                collector.invoke(mapped)
            }
            25 -> {
                val tempState = value as Set<*>
                collector.invoke(tempState.isNotEmpty())
            }
            26 -> {
                val mapped = (value as List<CachedVideoSeries>).map {
                    VideoSeries(
                        it.id,
                        it.title,
                        it.subtitle,
                        it.image,
                        it.description,
                        VideoType.fromValue(it.type),
                        it.time
                    )
                }
                collector.invoke(mapped)
            }
            27 -> {
                // A missing series is forwarded as null; otherwise its fields are copied as in
                // kind 26.
                val series = (value as CachedVideoSeries?)?.let {
                    VideoSeries(
                        it.id,
                        it.title,
                        it.subtitle,
                        it.image,
                        it.description,
                        VideoType.fromValue(it.type),
                        it.time
                    )
                }
                collector.invoke(series)
            }
            28 -> {
                // A null aggregate is forwarded as null; otherwise the crew and genre lists are
                // converted element by element.
                val cachedVideo = value as CachedVideoAggregate?
                val mapped = cachedVideo?.let { aggregate ->
                    VideoWithDetails(
                        aggregate.video.toVideo(),
                        crew = aggregate.crew.map { it.toCrew() },
                        genres = aggregate.genre.map { it.toGenre() }
                    )
                }
                collector.invoke(mapped)
            }
            else -> {
                // This is the fallback for every unlisted kind; the count is passed first, ahead
                // of id, subtitle and title.
                val mapped = (value as List<CachedSyncItem>).map {
                    SyncItem2(it.count, it.id, it.subtitle, it.title)
                }
                collector.invoke(mapped)
            }
        }
    }
}
