/*
 * Adapts one incoming flow value into a derived value for a downstream FlowCollector2, with the
 * integer mode chosen at construction picking one fixed conversion for every call. Each branch
 * casts the untyped value to the type it expects, so a collector must only be paired with a flow
 * of that type, or the cast throws. Some modes filter values instead of converting them, so the
 * downstream collector may see fewer values than arrive here. Most modes map lists, build display
 * holders, or format scores.
 */
package unnamed

import java.util.Locale

/**
 * Transforms each collected value according to [mode] and forwards the result to [collector].
 */
class IndexedFlowCollector(
    @JvmField val collector: FlowCollector2,
    @JvmField val mode: Int
) : FlowCollector2 {
    /**
     * Suspends for as long as the downstream invoke does, so the upstream flow's collection is
     * paced by the consumer.
     */
    override suspend fun invoke(value: Any?) {
        when(mode) {
            // Null values are dropped here rather than forwarded.
            0 -> if (value != null) collector.invoke(value as ReadingPreferenceSettings)
            1 -> collector.invoke(ReviewListContent2.toImmutableList((value as List<PageProgress>).map { it.item }))
            2 -> collector.invoke((value as Set<NavigationItem>).size)
            3 -> collector.invoke((value as Set<MediaResource>).isNotEmpty())
            // Emits true while fewer than 20 entries exist, the same limit shown in the label
            // built by mode 5.
            4 -> collector.invoke(((value as List<*>)).size < 20)
            5 -> collector.invoke("添加(${(value as List<*>).size}/20)")
            // Tags are stored as one string joined with "###", and blank pieces are removed, so
            // "a###" yields ["a"] and "###b" yields ["b"].
            6 -> collector.invoke((value as List<BookRank>).map { rank ->
                ResourceItemHolder(rank.id, rank.timestamp, rank.title, rank.description, rank.count, ResourceType.BOOK, rank.tags.split("###").filter {
                    !it.isBlank()
                }, rank.isPrivate, rank.isDefault)
            }
            )
            7 -> collector.invoke((value as List<ReviewSlotAlt>).map { review ->
                ResourceItemHolder(review.id, review.timestamp, review.title, review.description, review.count, ResourceType.VIDEO, review.tags.split("###").filter {
                    !it.isBlank()
                }, review.isPrivate, review.isDefault)
            }
            )
            // A null aggregate passes through as null; otherwise the rank's fields and each item
            // are rebuilt with the BOOK type.
            8 -> collector.invoke((value as CachedBookRankAggregate?)?.let { bookRankWithDetails ->
                val bq = bookRankWithDetails.rank
                ResourceItemHolder(bq.id, bq.timestamp, bq.title, bq.description, bq.count, ResourceType.BOOK, bq.tags.split("###").filter {
                    !it.isBlank()
                }, bq.isPrivate, bq.isDefault, bookRankWithDetails.items.map {
                    RankItem2(it.id, it.itemId, it.listId, ResourceType.BOOK, it.addedAt, it.title, it.cover, it.position)
                })
            }
            )
            9 -> collector.invoke((value as VideoWithDetails?)?.let { videoRankWithDetails ->
                val videoRank = videoRankWithDetails.rank
                ResourceItemHolder(videoRank.id, videoRank.timestamp, videoRank.title, videoRank.description, videoRank.count, ResourceType.VIDEO, videoRank.tags.split("###").filter {
                    !it.isBlank()
                }, videoRank.isPrivate, videoRank.isDefault, videoRankWithDetails.items.map {
                    RankItem2(it.id, it.itemId, it.listId, ResourceType.VIDEO, it.addedAt, it.title, it.cover, it.position)
                })
            }
            )
            10 -> collector.invoke((value as MarkEntry).state)
            11 -> collector.invoke((value as List<*>).isNotEmpty())
            12 -> collector.invoke((value as RankItemBase).isChecked())
            // A null header still yields a default ContentState, so downstream always receives a
            // non-null state.
            13 -> collector.invoke((value as HeaderContent?)?.toContentState() ?: ContentState())
            14 -> collector.invoke((value as HeaderContent?)?.toContentState() ?: ContentState())
            15 -> collector.invoke(ReviewListContent2.toImmutableList(value as List<*>))
            // Only true is forwarded; false values are swallowed.
            16 -> if (value as Boolean) collector.invoke(value)
            // Emits true when no header is present.
            17 -> collector.invoke((value as HeaderItem?) == null)
            18 -> collector.invoke((value as BookDetail?)?.let {
                val headerContent0 = it.info
                HeaderItem(headerContent0.title, headerContent0.cover, headerContent0.subtitle())
            }
            )
            19 -> collector.invoke((value as VideoDetail?)?.let {
                val headerContent0 = it.info
                HeaderItem(headerContent0.title, headerContent0.cover, headerContent0.subtitle())
            }
            )
            // With no mark, the stars stay 0.0 and the score text stays empty.
            20 -> {
                val mark1 = value as BookMark?
                var rating = 0.0f
                var ratingCount = 0
                if (mark1 != null) {
                    rating = mark1.stars()
                    ratingCount = mark1.score
                }
                // The stored score is ten times the shown value, so a score of 87 formats as "8.7"
                // in the default locale, while a score of 0 gives an empty string.
                val ratingStr = if (ratingCount > 0) String.format(Locale.getDefault(), "%.1f", ratingCount / 10.0f) else ""
                collector.invoke(ScoreDisplay(ratingStr, rating))
            }
            // Same score handling as mode 20, applied to a video mark.
            21 -> {
                val mark2 = value as VideoMark2?
                var rating = 0.0f
                var ratingCount = 0
                if (mark2 != null) {
                    rating = mark2.stars()
                    ratingCount = mark2.score
                }
                val ratingStr = if (ratingCount > 0) String.format(Locale.getDefault(), "%.1f", ratingCount / 10.0f) else ""
                collector.invoke(ScoreDisplay(ratingStr, rating))
            }
            // Summaries with a blank title are filtered out.
            22 -> if (!(value as SummaryItem).title.isBlank()) collector.invoke(value)
            23 -> if (!(value as String).isBlank()) collector.invoke(value)
            24 -> collector.invoke((value as BookMark).let {
                // Unlike modes 20 and 21, the mark here is non-null and is always shown, so a
                // score of 0 still formats as "0.0".
                MarkState(true, it.stars(), String.format(Locale.getDefault(), "%.1f", it.score / 10.0f), it.displayDate(), it.comment)
            })
            25 -> collector.invoke((value as VideoMark2).let {
                MarkState(true, it.stars(), String.format(Locale.getDefault(), "%.1f", it.score / 10.0f), it.displayDate(), it.comment)
            })
            // Same projection as mode 1, but the list is forwarded without conversion to an
            // immutable list.
            26 -> collector.invoke((value as List<PageProgress>).map { it.item })
            27 -> collector.invoke((value as RankItemBase).let {
                PairItem(it.primaryText, it.secondaryText)
            })
            // Each colour slot falls back in order, so a missing secondary swatch uses the accent
            // swatch, then the default swatch.
            28 -> collector.invoke((value as ImageColorScheme).let { colors ->
                ItemGroup(
                    colors.getSwatches(),
                    colors.primarySwatch.value ?: colors.defaultSwatch.value,
                    colors.getSwatches(),
                    colors.secondarySwatch.value ?: colors.accentSwatch.value ?: colors.defaultSwatch.value
                )
            })
            else -> collector.invoke((value as BookDetail).let { bookDetailReport: BookDetail ->
                val headerContent0 = bookDetailReport.info
                val dateText = headerContent0.publishDate
                val publisherText = headerContent0.publisher
                // The joined author names always form the first entry, even when the author list
                // is empty.
                val list1 = listOf(*arrayOf(bookDetailReport.authors.joinToString(" ", transform = ValueMapper.toText))).toMutableList()
                // The publisher and date are appended only when non-empty, so authors "A", "B"
                // with publisher "P" and no date give "A B / P".
                if (publisherText.length > 0) list1.add(publisherText)
                if (dateText.length > 0) list1.add(dateText)
                SummaryItem(headerContent0.cover, list1.joinToString(" / "), headerContent0.title, headerContent0.title, headerContent0.title)
            })
        }
    }
}
