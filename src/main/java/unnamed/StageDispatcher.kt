/*
 * Adapts a value for the next step of a suspend pipeline. The integer stage fixed at construction
 * picks one conversion. invoke casts the incoming value to the type that stage expects, transforms
 * it, then passes the result to next. Most stages map entity lists to display or domain models,
 * and some reduce a collection to a count, flag or title. Stages 24, 27 and 28 act as filters that
 * forward the value unchanged or not at all.
 */
package unnamed

import java.time.Instant

/**
 * Each instance is bound to one stage, and a value of the wrong type fails with ClassCastException
 * before next is called. For list stages this happens at the latest when an element is read.
 */
class StageDispatcher(
    @JvmField val next: SuspendBlock,
    @JvmField val stage: Int
) : SuspendBlock {

    /**
     * Every branch either calls next exactly once or, in the filtering stages, not at all, so a
     * skipped call means nothing reaches the downstream block for that value.
     */
    override suspend fun invoke(value: Any?) {
        when (stage) {
            0 -> {
                // The safe call lets a null input pass through as null instead of failing.
                val v = (value as CachedVideoWithMark?)?.toVideoWithMark()
                next.invoke(v)
            }
            1 -> {
                val v = (value as List<VideoEntity>)
                    .map { it.toVideo() }
                next.invoke(v)
            }
            2 -> {
                val v = (value as List<CachedVideoWithMark>)
                    .map { it.toVideoWithMark() }
                next.invoke(v)
            }
            3 -> {
                val v = (value as List<WatchingTime>)
                    .map { it.toRecord() }
                next.invoke(v)
            }
            4 -> {
                // A null aggregate yields null. Otherwise each tag's four components become a
                // ReadRecord whose fifth argument is 0, and that list goes to mark.toTag.
                val v = (value as CachedVideoMarkAggregate?)?.run {
                    mark.toTag(
                        tags.map { (id, start, end, text) ->
                            ReadRecord(id, start, end, text, 0)
                        }
                    )
                }
                next.invoke(v)
            }
            5 -> {
                val v = (value as List<CachedVideoWithMark>)
                    .map { it.toVideoWithMark() }
                next.invoke(v)
            }
            6 -> {
                // Each entity is destructured into its first two components, and the record's
                // three Long fields are zero, so only the square text and count carry data.
                val v = (value as List<VideoTagSquareEntity>)
                    .map { (square, count) -> ReadRecord(0L, 0L, 0L, square, count) }
                next.invoke(v)
            }
            7 -> {
                // prepend an entry holding the sum of all counts
                val v = (value as List<GroupedData>)
                    .let {
                        // Example: counts 3 and 5 give a sum of 8, and the forwarded list has
                        // three entries with the new one first.
                        val sum = it.sumOf { item -> item.count }
                        listOf(GroupedData(sum, 0)) + it
                    }
                next.invoke(v)
            }
            8 -> {
                val v = (value as List<VideoReviewEntity>)
                    .map { it.toReview() }
                next.invoke(v)
            }
            9 -> {
                val v = (value as List<VideoReviewEntity>)
                    .map { it.toReview() }
                next.invoke(v)
            }
            10 -> {
                val v = (value as List<VideoSeries>).map {
                    SummaryItem(it.id, it.seriesTitle, it.cover)
                }.let {
                    // The mapped summaries go whole to ReviewListContent2.buildChapterList, and
                    // its result, not the list, is what next receives.
                    ReviewListContent2.buildChapterList(it)
                }
                next.invoke(v)
            }
            11 -> {
                // splitPercentages receives the counts in list order and its results are matched
                // back to value by index, so it must return no more entries than value has,
                // otherwise value[index] throws.
                val v = (value as List<GroupedData>)
                    .map { it.count }
                    .let { BookUtils.splitPercentages(it) }
                    .mapIndexed { index, data ->
                        val label = (value[index].key as ImageState).label()
                        val labelA = (value[index].key as ImageState).label()
                        val labelB = value[index].count
                        // data is divided by 100 for the fractional argument, so 25 becomes 0.25
                        // and a count of 3 gives text ending in 3(25%).
                        PercentItem(
                            label, data / 100.0,
                            "$labelA $labelB($data%)",
                            value[index].key
                        )
                    }
                next.invoke(v)
            }
            12 -> {
                val v = (value as List<GroupedData>)
                    .map { it.count }
                    .let { BookUtils.splitPercentages(it) }
                    .mapIndexed { index, data ->
                        val label = value[index].key as String
                        val labelB = value[index].count
                        PercentItem(
                            label, data / 100.0,
                            "$label $labelB($data%)",
                            label
                        )
                    }
                next.invoke(v)
            }
            13 -> {
                // Keeps at most the first five entries; shorter lists, including empty ones, pass
                // through whole.
                val v = (value as List<String>).take(5)
                next.invoke(v)
            }
            14 -> {
                val v = (value as List<String>).take(5)
                next.invoke(v)
            }
            15 -> {
                val v = (value as Set<String>).size
                next.invoke(v)
            }
            16 -> {
                val v = (value as List<BookListEntry>).map {
                    // An empty tags string splits into a single empty tag, not an empty list, and
                    // the subtitle prefixes the count with a fixed text.
                    UiCommonCollection(
                        it.id,
                        it.name,
                        subtitle = "共 " + it.count,
                        tags = it.tags.split(",").toList(),
                        latest = it.latest
                    )
                }.let {
                    ReviewListContent2.buildChapterList(it)
                }
                next.invoke(v)
            }
            17 -> {
                val v = (value as List<CachedVideolistVideo>).map {
                    VideoDetail(
                        it.video.toVideoInfo(),
                        it.mark?.toTag(
                            null
                        ),
                        it.collectionVideo.videoId,
                        it.collectionVideo.note,
                        // unparsable timestamps fall back to the epoch
                        try {
                            Instant.parse(it.collectionVideo.addedAt)
                        } catch (ignored: Exception) {
                            Instant.EPOCH
                        }
                    )
                }
                next.invoke(v)
            }
            18 -> {
                val v = (value as List<ViewItem>)
                    .map { it.toItem() }
                next.invoke(v)
            }
            19 -> {
                val v = (value as List<BookListEntry>)
                    .map {
                        UiCommonCollection(
                            it.id,
                            it.name
                        )
                    }
                next.invoke(v)
            }
            20 -> {
                // An empty list, or a null info or title on the first entry, yields an empty
                // string.
                val v = (value as List<VideoDetail>)
                    .firstOrNull()?.info?.title ?: ""
                next.invoke(v)
            }
            21 -> {
                next.invoke((value as Set<*>).size)
            }
            22 -> {
                val v = (value as Set<String>).isNotEmpty()
                next.invoke(v)
            }
            23 -> {
                // Only the holder's snapshot property is forwarded, not the holder itself.
                next.invoke((value as SnapshotHolder<*>).snapshot)
            }
            24 -> {
                val pair = value as ValuePair<*, *>
                // Only a pair with both parts non-null is forwarded, and it goes on as the
                // original object.
                if (pair.first != null && pair.second != null)
                    next.invoke(value)
            }
            25 -> {
                // The check's title and content become a ValuePair, in that order.
                val v = (value as Check<*>).run {
                    ValuePair(title, content)
                }
                next.invoke(v)
            }
            26 -> {
                // Duration is replaced by Cover, and every other mode passes unchanged.
                val c = (value as CalendarChartLayout).coverMode.let {
                    if (it == CoverMode.Duration) CoverMode.Cover else it
                }
                next.invoke(c)
            }
            27 -> {
                // A null state is dropped rather than forwarded.
                if ((value as SyncState?) != null) {
                    next.invoke(value)
                }
            }
            28 -> {
                // Unlike stage 24, only the first part is checked, so a null second part still
                // passes.
                if ((value as ValuePair<*, *>).first != null)
                    next.invoke(value)
            }
            else -> {
                // Any stage outside 0 to 28 lands here, so an unexpected stage number is treated
                // as a CalendarChartLayout. The layout is rebuilt, keeping its style, only for
                // Duration and is otherwise forwarded as the same object.
                var l = value as CalendarChartLayout
                if (l.coverMode == CoverMode.Duration) {
                    l = CalendarChartLayout(CoverMode.Cover, l.style)
                }
                next.invoke(l)
            }
        }
    }

}
