/*
 * Wraps a downstream collector and turns each value it receives into a different model before
 * passing it on. The integer mode is fixed when the mapper is built. On each call, invoke casts
 * the incoming value to the shape that mode expects, such as a set, a list or a nullable entity,
 * converts it, and forwards the result to the same downstream. Modes 27 and 28 hand their work to
 * the two private helpers. A value of the wrong type fails its cast, and mode 17 is the one branch
 * that can forward nothing.
 */
package unnamed

import java.time.Instant

class FlowMapper(
    downstream: FlowCollector2,
    mode: Int
) : FlowCollector2 {
    /**
     * Fixed for the life of the instance, so each kind of conversion needs its own mapper wrapping
     * the same or another downstream.
     */
    val mode: Int = mode
    val downstream: FlowCollector2 = downstream

    // Each mode maps the incoming value in its own way before passing it downstream
    override suspend fun invoke(value: Any?) {
        val mode = this.mode
        val downstream = this.downstream
        // Only one branch runs per value, and every branch calls downstream at most once.
        when (mode) {
            0 -> downstream.invoke((value as Set<*>).size)
            1 -> downstream.invoke((value as Set<*>).isNotEmpty())
            2 -> {
                downstream.invoke((value as List<*>).map { element ->
                    val series = element as BookSeries
                    BookSeriesItem(series.id, series.name, series.title, series.displayTitle, series.description, series.createdAt)
                })
            }
            3 -> {
                // A null group is forwarded as null rather than skipped, and the detail's second
                // field is always null here.
                val grouped = value as GroupedBooks?
                downstream.invoke(grouped?.let { group ->
                    BookDetail(
                        group.book.toBookInfo(),
                        null,
                        group.authors.map { author ->
                            ReviewAuthor(author.id, author.name, author.avatarUrl, "", 0, "", author.description)
                        },
                        group.genres.map { genre -> genre.toGenre() }
                    )
                })
            }
            4 -> downstream.invoke((value as List<*>).map { element ->
                val excerpt = element as BookExcerptSquareEntity
                SummaryCard(excerpt.type, excerpt.id, excerpt.title, excerpt.content)
            })
            // Mode 5 maps a single nullable cached record, while modes 7 and 11 map whole lists of
            // the same entity type.
            5 -> {
                val cached = value as CachedBookWithMark?
                downstream.invoke(cached?.toBookWithMark())
            }
            6 -> downstream.invoke((value as List<*>).map { element ->
                (element as CachedBook).toBook()
            })
            7 -> downstream.invoke((value as List<*>).map { element ->
                (element as CachedBookWithMark).toBookWithMark()
            })
            8 -> downstream.invoke((value as List<*>).map { element ->
                (element as ReadingTimeEntity).toReadingTime()
            })
            9 -> {
                val series = value as BookSeries?
                downstream.invoke(series?.let { item ->
                    BookSeriesItem(item.id, item.name, item.title, item.displayTitle, item.description, item.createdAt)
                })
            }
            10 -> {
                val info = value as BookReadInfo?
                downstream.invoke(info?.let { readInfo ->
                    readInfo.mark.toBookMark(readInfo.records.map { record ->
                        ReadRecord(record.id, record.timestamp, record.duration, record.note, 0)
                    })
                })
            }
            11 -> downstream.invoke((value as List<*>).map { element ->
                (element as CachedBookWithMark).toBookWithMark()
            })
            // Tag entries reuse ReadRecord with zero for the first three fields, so only the name
            // and count carry data.
            12 -> downstream.invoke((value as List<*>).map { element ->
                val tag = element as BookTagSquareEntity
                ReadRecord(0L, 0L, 0L, tag.name, tag.count)
            })
            13 -> {
                // Prepends an entry carrying the sum of all counts
                val entries = value as List<GroupedData>
                downstream.invoke(listOf(
                    GroupedData(
                        entries.sumOf { entry -> entry.count }.toLong(),
                        0
                    )
                ) + entries)
            }
            14 -> downstream.invoke((value as List<*>).map { element ->
                (element as BookReviewEntity).toBookReview2()
            })
            15 -> downstream.invoke((value as List<*>).map { element ->
                (element as BookReviewEntity).toBookReview2()
            })
            // A null string is replaced by an empty string before parsing, so parse never receives
            // null.
            16 -> downstream.invoke(ImageUrls.parse((value as String?) ?: ""))
            // Unlike mode 9, a null value forwards nothing at all, so downstream sees only present
            // items.
            17 -> {
                val item = value as BookSeriesItem?
                if (item != null) {
                    downstream.invoke(item)
                }
            }
            18 -> {
                val item = value as BookSeriesItem
                downstream.invoke(
                    SeriesInfo(item.fullName(), item.description, item.displayTitle.ifBlank { item.title })
                )
            }
            // Counts books whose mark status is COMPLETED; a null mark counts as not completed.
            19 -> {
                val list = value as List<*>
                val completed = list.filter {
                    val mark = (it as BookWithMark).mark
                    mark?.status == VideoStatus.COMPLETED
                }.size
                downstream.invoke(
                    ReadingProgress(
                        "读完 ${completed}/${list.size}本",
                        if (list.isEmpty()) 0f else completed.toFloat() / list.size.toFloat()
                    )
                )
            }
            20 -> downstream.invoke(
                ReviewListContent2.toImmutableList((value as List<*>).map { element ->
                    val item = element as BookSeriesItem
                    BookSummary(item.id, item.fullName(), item.title)
                })
            )
            21 -> {
                val list = value as List<*>
                val result = ArrayList<SummaryItem>()
                // The entry at each index of split is paired with list[index], so split must have
                // no more entries than the list.
                val split = BookUtils.splitPercentages(ArrayList(list.map { id -> (id as GroupedData).count }))
                for ((index, percent) in split.withIndex()) {
                    val iVal = (percent as Number).toInt()
                    val let = list[index] as GroupedData
                    val booktype = let.value
                    val bt = booktype as BookType
                    result.add(
                        SummaryItem(
                            bt.label(),
                            iVal / 100.0,
                            StringBuilderUtil.format(
                                iVal,
                                "%)",
                                StringBuilder().append(
                                    (let.value as BookType).label()
                                ).append(" ").append(
                                    let.count
                                ).append("(")
                            ),
                            bt
                        )
                    )
                }
                downstream.invoke(result)
            }
            // Same steps as mode 21, except that each group key is a String, which serves as both
            // the label and the last field.
            22 -> {
                val list = value as List<*>
                val result = ArrayList<SummaryItem>()
                val split = BookUtils.splitPercentages(ArrayList(list.map { id -> (id as GroupedData).count }))
                for ((index, percent) in split.withIndex()) {
                    val iVal = (percent as Number).toInt()
                    val let = list[index] as GroupedData
                    val booktype = let.value
                    result.add(
                        SummaryItem(
                            booktype as String,
                            iVal / 100.0,
                            StringBuilderUtil.format(
                                iVal,
                                "%)",
                                StringBuilder().append(
                                    let.value
                                ).append(" ").append(
                                    let.count
                                ).append("(")
                            ),
                            booktype
                        )
                    )
                }
                downstream.invoke(result)
            }
            // Forwards at most the first five elements, or the whole list if it is shorter.
            23 -> downstream.invoke((value as List<*>).take(5))
            24 -> downstream.invoke((value as List<*>).take(5))
            25 -> downstream.invoke((value as Set<*>).size)
            26 -> downstream.invoke(
                ReviewListContent2.toImmutableList((value as List<*>).map { element ->
                    val booklist = element as Booklist2
                    ActionItem(
                        booklist.id,
                        booklist.name,
                        StringUtils2.split(booklist.tags, arrayOf(",")).toList(),
                        "共 ${booklist.bookCount}",
                        booklist.isSelected
                    )
                })
            )
            27 -> mapWithInstants(value)
            28 -> mapEntries(value)
            else -> downstream.invoke((value as List<*>).map { element ->
                val booklist = element as Booklist2
                ActionItem(booklist.id, booklist.name)
            })
        }
    }

    /**
     * Converts each cached booklist entry and attaches its mark as a bookmark with no records, or
     * null when there is no mark.
     */
    private suspend fun mapWithInstants(value: Any?) {
        downstream.invoke((value as List<*>).map { element ->
            val entry = element as CachedBooklistBook
            BooklistBookItem(
                entry.collectionBook.toBookInfo(),
                entry.mark?.toBookMark(null),
                entry.book.bookId,
                entry.book.title,
                // Falls back to the epoch when the stored text is not a valid instant
                try {
                    // The subtitle is read as an ISO-8601 instant, and any exception from parsing
                    // gives Instant.EPOCH.
                    Instant.parse(entry.book.subtitle)
                } catch (e: Exception) {
                    Instant.EPOCH
                }
            )
        })
    }

    /**
     * Mode 28 converts each Booklist to its model form and forwards the resulting list in one
     * call.
     */
    private suspend fun mapEntries(value: Any?) {
        downstream.invoke((value as List<*>).map { element ->
            (element as Booklist).toBooklistModel()
        })
    }
}
