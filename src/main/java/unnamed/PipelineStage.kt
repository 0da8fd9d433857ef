/*
 * Sits between an upstream emitter and `next`, converting each value according to the integer
 * `kind` before passing it on. Kinds 0 to 25 and 27 cast the value to a fixed type and forward a
 * mapped result: cached rows become models, count rows become GroupedData, milestone lists become
 * a MediaSummary, filter states become a Boolean, and numbers become text. Kinds 26, 28 and every
 * other number are filters that forward the value unchanged or drop it. Each cast must match what
 * the upstream emits for that kind, or a ClassCastException is thrown.
 */
package unnamed

class PipelineStage constructor(
    val next: FlowCollector2,
    val kind: Int
) : FlowCollector2 {

    /**
     * The owner argument is not stored, so a stage built this way behaves exactly like one built
     * with the primary constructor.
     */
    constructor(next: FlowCollector2, owner: StageOwner, kind: Int) : this(next, kind)

    override suspend operator fun invoke(value: Any?) {
        when (kind) {
            0 -> next.invoke((value as CachedImageColorScheme?)?.toColorScheme())
            1 -> next.invoke((value as List<CachedImageColorScheme>).map { it.toColorScheme() })
            2 -> next.invoke((value as List<CachedBookMilestoneAggregate>).map {
                it.book.toBookMilestone(it.colorScheme)
            })
            // These kinds group count rows by their name; the next kinds group by id, and kinds 8
            // and 14 first turn the name into a BookType or VideoType.
            3, 4, 5, 7, 10, 11, 13 -> next.invoke((value as List<NamedCount>).map { GroupedData(it.count, it.name) })
            6, 9, 12, 15 -> next.invoke((value as List<IdCount>).map { GroupedData(it.count, it.id) })
            8 -> next.invoke((value as List<NamedCount>).map { GroupedData(it.count, BookType.fromValue(it.name)) })
            14 -> next.invoke((value as List<NamedCount>).map { GroupedData(it.count, VideoType.fromValue(it.name)) })
            16 -> next.invoke((value as List<CachedBookMilestone>).map { it.toBookMilestone(null) })
            17 -> next.invoke((value as List<VideoMilestone>).map { it.toVideoMilestone(null) })
            18 -> next.invoke((value as List<CachedVideoMilestoneAggregate>).map {
                it.video.toVideoMilestone(it.colorScheme)
            })
            // Forwards a (label, code) pair; kind 27 sends the same two values in the opposite
            // order.
            19 -> next.invoke((value as Check).let { it.label to it.code })
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val books = value as List<BookMilestone>
                // Only the cover list uses this cap of 100, while the counts and the total
                // duration use every book.
                val maxBooks = if (books.size > 100) books.subList(0, 100) else books
                // Ratings of 50 or more count as favorites and 40 to 49 as candidates, so ratings
                // [50, 45, 30] give one favorite and one candidate.
                val favorites = books.filter { it.rating >= 50 }
                val candidates = books.filter { it.rating in 40 until 50 }
                val totalDuration = books.sumOf { it.duration }
                val (totalTimeValue, totalTimeUnit) = BookUtils.formatMinutesOrHours(totalDuration)
                next.invoke(
                    MediaSummary(
                        mediaType = MediaType.BOOK,
                        totalCount = ColorTriple(books.size.toString(), " ${MediaType.BOOK.displayName()}", ""),
                        totalTime = ColorTriple(totalTimeValue, " $totalTimeUnit", ""),
                        favoriteCount = ColorTriple(favorites.size.toString(), " ${MediaType.BOOK.displayName()}", "(5星)"),
                        candidateCount = ColorTriple(candidates.size.toString(), " ${MediaType.BOOK.displayName()}", "(4星)"),
                        coverUrls = ListUtil.takeFirst(maxBooks.map { it.cover }, 5)
                    )
                )
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val videos = value as List<VideoMilestoneRecord>
                val maxVideos = if (videos.size > 100) videos.subList(0, 100) else videos
                val favorites = videos.filter { it.rating >= 50 }
                val candidates = videos.filter { it.rating in 40 until 50 }
                val totalDuration = videos.sumOf { it.duration }
                val (totalTimeValue, totalTimeUnit) = BookUtils.formatMinutesOrHours(totalDuration)
                next.invoke(
                    MediaSummary(
                        mediaType = MediaType.VIDEO,
                        totalCount = ColorTriple(videos.size.toString(), " ${MediaType.VIDEO.displayName()}", ""),
                        totalTime = ColorTriple(totalTimeValue, " $totalTimeUnit", ""),
                        favoriteCount = ColorTriple(favorites.size.toString(), " ${MediaType.VIDEO.displayName()}", "(5星)"),
                        candidateCount = ColorTriple(candidates.size.toString(), " ${MediaType.VIDEO.displayName()}", "(4星)"),
                        coverUrls = ListUtil.takeFirst(maxVideos.map { it.cover }, 5)
                    )
                )
            }
            22 -> {
                // Emits true when any filter is off its default, meaning a type or sort is set,
                // country or tag is not blank, genres or years are chosen, or the rating range is
                // narrower than 0 to 50; minRating 10 alone gives true.
                val state = value as MilestoneState2
                next.invoke(
                    state.videoType != null
                            || !state.country.isBlank()
                            || !state.tag.isBlank()
                            || state.genres.isNotEmpty()
                            || state.years.isNotEmpty()
                            || state.sortBy != null
                            || state.minRating > 0
                            || state.maxRating < 50
                )
            }
            23 -> {
                // Same test as kind 22 for the other state type, which has a single nullable year
                // and no sort field.
                val state = value as MilestoneState
                next.invoke(
                    state.videoType != null
                            || !state.country.isBlank()
                            || state.tag.isNotEmpty()
                            || state.genre.isNotEmpty()
                            || state.year != null
                            || state.minRating > 0
                            || state.maxRating < 50
                )
            }
            24 -> {
                // A positive count becomes its digits and zero or below becomes an empty string,
                // so 3 gives "3" and 0 gives "".
                val count = (value as Number).toInt()
                next.invoke(if (count > 0) count.toString() else "")
            }
            25 -> {
                val day = (value as Number).toInt()
                next.invoke(if (day > 0) day.toString() else "")
            }
            26 -> {
                val pair = value as Pair<*, *>
                // Emits only when both halves are non-null; otherwise nothing reaches next for
                // this value.
                if (pair.first != null && pair.second != null) {
                    next.invoke(value)
                }
            }
            27 -> {
                val url = value as Check
                next.invoke(url.code to url.label)
            }
            28 -> {
                // The cast is to a nullable type, so a null value does not throw and is simply
                // dropped.
                if ((value as MonthlyStats?) != null) {
                    next.invoke(value)
                }
            }
            else -> {
                // Only the first half has to be non-null here; a pair with a null second half is
                // still forwarded.
                val (first, _) = value as Pair<*, *>
                if (first != null) {
                    next.invoke(value)
                }
            }
        }
    }
}
