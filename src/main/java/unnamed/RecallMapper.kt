/*
 * Wraps a flow collector so that each value passed to emit is cast to the type its mode expects,
 * then reshaped, counted or filtered and handed to downstream. The mode is fixed at construction,
 * so one instance performs a single transformation for its whole life. Branches turn cached
 * records into models (daily recall, collections, works, notes), turn models into screen states
 * (headers, ratings, cards, list rows), or act as gates that drop blank, zero or null values.
 * Casts are unchecked, so a value of the wrong type for the mode throws before anything is
 * emitted.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.cache.model.CachedDailyRecallContent
import com.tornevia.android.bookbox.common.data.cache.model.CachedDailyRecallItem
import com.tornevia.android.bookbox.common.data.cache.model.CachedDailyRecallResource
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that transforms every emitted value according to [mode]
 * and forwards the result to [downstream].
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Builds one card per WorkCollection and emits the whole list once. The note rating is kept in
     * tenths: a stored 85 becomes 8.5f and is shown as "8.5", with the decimal separator taken
     * from the default locale. Without a note the rating is 0 and the edited text is empty.
     */
    private suspend fun emitCollectionCards(value: Any?) {
        val cards = (value as List<*>).map {
            val collection = it as WorkCollection
            val note = collection.note
            var noteText = note?.content ?: ""
            val rating = (note?.rating ?: 0) / 10.0f
            // Missing or blank note content is replaced by a fixed placeholder string, so the card
            // never carries empty note text.
            if (noteText.isBlank()) {
                noteText = "\u6682\u65e0\u8bc4\u4ef7"
            }
            val ratingText = String.format(Locale.getDefault(), "%.1f", rating)
            // The edited label exists only when a note exists; updatedAt is converted to local
            // date-time and formatted as year/month/day hour:minute after a fixed prefix.
            val editedText = if (note != null) {
                "\u7f16\u8f91\u4e8e " +
                    note.updatedAt.toLocalDateTime().format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))
            } else {
                ""
            }
            CollectionCardState(
                collection.id,
                collection.name,
                "\u6536\u5f55\u4f5c\u54c1 " + collection.workCount,
                collection.cover,
                collection.description,
                collection.creator,
                noteText,
                editedText,
                rating,
                ratingText,
            )
        }
        downstream.emit(cards)
    }

    /**
     * Each branch emits at most once per incoming value; the gating branches (3, 9, 10, 26, 27,
     * 28) may emit nothing, and branch 25 can throw instead.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Emits the first entry's item name, or an empty string when the list is empty or
                // the entry, its item or the name is null.
                val first = (value as List<*>).firstOrNull() as ListEntry?
                downstream.emit(first?.item?.name ?: "")
            }

            // Modes 1, 21, 22 and every mode without its own branch all emit the set's size.
            1 -> downstream.emit((value as Set<*>).size)

            2 -> downstream.emit((value as Set<*>).isNotEmpty())

            // Passes the oka value through unchanged only when the Number in its a property,
            // truncated to Long, is above zero.
            3 -> if (((value as oka<*, *>).a as Number).toLong() > 0L) {
                downstream.emit(value)
            }

            4 -> {
                // Each line is trimmed and tagged with its zero-based position, so ["  x ", "y"]
                // becomes (0, "x") and (1, "y") before being passed to he3.M.
                val lines = (value as List<*>).mapIndexed { index, line ->
                    IndexedText(index, (line as String).trim())
                }
                downstream.emit(he3.M(lines))
            }

            5 -> {
                // A null cached recall is forwarded as null rather than dropped, so downstream
                // still receives an emission when nothing is cached.
                val cached = value as CachedDailyRecall?
                val recall = if (cached != null) {
                    val items = cached.items.map { item: CachedDailyRecallItem ->
                        val source = when (item.source) {
                            CachedRecallSource.ON_THIS_DAY -> RecallSource.ON_THIS_DAY
                            CachedRecallSource.RANDOM -> RecallSource.RANDOM
                        }
                        val resource: CachedDailyRecallResource = item.resource
                        val recallResource = RecallResource(resource.id, resource.title, resource.author, resource.cover)
                        val content = item.content
                        val images = content.images
                        val note = content.note
                        val review = content.review
                        val text = content.text
                        // The item type decides which content fields are read; absent optional
                        // fields default to "" or 0, so every content model is built from non-null
                        // values.
                        val recallContent = when (item.type) {
                            CachedRecallContentType.BOOK_EXCERPT -> BookExcerptContent(
                                content.id,
                                content.createdAt,
                                content.excerpt ?: "",
                                note ?: "",
                                content.page ?: 0,
                                content.chapter ?: "",
                                content.color ?: 0,
                                CachedDailyRecallContent.parseImages(images),
                            )

                            // Both review kinds keep only text and review; images, note, page and
                            // position are not read.
                            CachedRecallContentType.BOOK_REVIEW -> BookReviewContent(
                                content.id,
                                content.createdAt,
                                text ?: "",
                                review ?: "",
                            )

                            // Video excerpts use text where book excerpts use excerpt, and add
                            // episode and position, each defaulting to 0.
                            CachedRecallContentType.VIDEO_EXCERPT -> VideoExcerptContent(
                                content.id,
                                content.createdAt,
                                text ?: "",
                                content.episode ?: 0,
                                note ?: "",
                                content.position ?: 0,
                                CachedDailyRecallContent.parseImages(images),
                            )

                            CachedRecallContentType.VIDEO_REVIEW -> VideoReviewContent(
                                content.id,
                                content.createdAt,
                                text ?: "",
                                review ?: "",
                            )
                        }
                        RecallItem(source, recallResource, recallContent)
                    }
                    // Items keep the cache's order; kind, date and updatedAt are copied unchanged.
                    DailyRecall(cached.kind, cached.date, cached.updatedAt, items)
                } else {
                    null
                }
                downstream.emit(recall)
            }

            // Converts each cached entity with its own toModel, keeping list order.
            6 -> downstream.emit((value as List<*>).map { (it as CachedListEntity).toModel() })

            7 -> {
                // Recent works become BookListItem rows holding only id, title and cover; every
                // other field gets an empty, false, zero or null default.
                val items = (value as List<*>).map {
                    val work = it as RecentWork
                    BookListItem(
                        work.id, "", "", work.title, work.cover, "", false, 0.0f, "", null, "", "", 0, "", "", "",
                        false,
                    )
                }
                downstream.emit(items)
            }

            8 -> {
                // Same as mode 7 but for VideoListItem, whose constructor takes one more empty
                // string after the cover.
                val items = (value as List<*>).map {
                    val work = it as RecentWork
                    VideoListItem(
                        work.id, "", "", work.title, work.cover, "", "", false, 0.0f, "", null, "", "", 0, "", "",
                        "", false,
                    )
                }
                downstream.emit(items)
            }

            // Drops headers with a blank cover, so nothing is emitted until a cover is present.
            9 -> if ((value as WorkHeader).cover.isNotBlank()) {
                downstream.emit(value)
            }

            // Drops blank strings, including whitespace-only ones.
            10 -> if ((value as String).isNotBlank()) {
                downstream.emit(value)
            }

            11 -> {
                // The score is in tenths, as with collection ratings: 73 gives "7.3". Stars and
                // label come from BookRating itself.
                val rating = value as BookRating
                val stars = rating.stars()
                val scoreText = String.format(Locale.getDefault(), "%.1f", rating.score / 10.0f)
                downstream.emit(RatingState(true, stars, scoreText, rating.scoreLabel(), rating.comment))
            }

            12 -> {
                // Same mapping as mode 11, applied to VideoRating.
                val rating = value as VideoRating
                val stars = rating.stars()
                val scoreText = String.format(Locale.getDefault(), "%.1f", rating.score / 10.0f)
                downstream.emit(RatingState(true, stars, scoreText, rating.scoreLabel(), rating.comment))
            }

            13 -> {
                val holder = value as SelectionHolder
                val items = holder.items()
                // The current choice falls back in order: selected, then pending, then initial, so
                // a set selected value hides the other two.
                val current = holder.selected ?: holder.pending ?: holder.initial
                downstream.emit(SelectionState(items, current))
            }

            14 -> {
                val detail = value as BookDetail
                val authors = detail.authors
                val book = detail.book
                val pubDate = book.pubDate
                val publisher = book.publisher
                // The subtitle joins author names with spaces, then adds publisher and date only
                // when non-empty, all separated by " / ": authors Ann and Bo with publisher P and
                // no date give "Ann Bo / P".
                val parts = arrayListOf(authors.joinToString(" ") { it.name })
                if (publisher.isNotEmpty()) {
                    parts.add(publisher)
                }
                if (pubDate.isNotEmpty()) {
                    parts.add(pubDate)
                }
                val cover = book.cover
                // Book headers use the cover for both image slots.
                downstream.emit(WorkHeader(book.title, parts.joinToString(" / "), cover, cover))
            }

            15 -> {
                val detail = value as VideoDetail
                val video = detail.video
                // The subtitle starts with the release year, e.g. "2019", followed by the optional
                // parts added below.
                val parts = arrayListOf(video.releaseDate.year.toString())
                val regions = video.regions
                val cover = video.cover
                // only the first listed region is shown
                val region = regions.split(",").firstOrNull() ?: ""
                // split always yields at least one element, so an empty regions string gives an
                // empty region that is skipped here.
                if (region.isNotBlank()) {
                    parts.add(region)
                }
                // at most the first two genres
                val genres = detail.genres
                    .filterIndexed { index, _ -> index <= 1 }
                    .joinToString(" ") { it.name }
                // Genre names are space-joined and left out when none exist.
                if (genres.isNotBlank()) {
                    parts.add(genres)
                }
                // Every kind other than Movie appends the episode count followed by a fixed
                // suffix, e.g. 12 followed by that suffix.
                if (video.kind != VideoKind.Movie) {
                    parts.add("${video.episodes}\u96c6")
                }
                // Only the first duration is used; a missing or non-positive one is left out.
                val duration = video.durations.firstOrNull() ?: 0L
                if (duration > 0L) {
                    parts.add("$duration\u5206\u949f")
                }
                // The second image slot prefers the backdrop and falls back to the cover when the
                // backdrop is blank.
                val backdrop = video.backdrop
                downstream.emit(
                    WorkHeader(
                        video.title,
                        parts.joinToString(" / "),
                        cover,
                        if (backdrop.isBlank()) cover else backdrop,
                    )
                )
            }

            // Each cached work is converted with toModel(null); mode 19 does the same.
            16 -> downstream.emit((value as List<*>).map { (it as CachedWorkEntity).toModel(null) })

            17 -> {
                // A null entry emits null; otherwise the collection is converted together with its
                // note.
                val entry = value as CachedCollectionEntry?
                downstream.emit(entry?.let { it.collection.toModel(it.note) })
            }

            18 -> {
                val collections = (value as List<*>).map {
                    val cachedCollection = (it as CachedCollectionWithNote).collection
                    val cachedNote = it.note
                    // Cached notes are copied field by field into CollectionNote; a collection
                    // without a note keeps note null.
                    val note = if (cachedNote != null) {
                        CollectionNote(
                            cachedNote.id,
                            cachedNote.collectionId,
                            cachedNote.rating,
                            cachedNote.content,
                            cachedNote.createdAt,
                            cachedNote.updatedAt,
                        )
                    } else {
                        null
                    }
                    WorkCollection(
                        id = cachedCollection.id,
                        name = cachedCollection.name,
                        cover = cachedCollection.cover,
                        description = cachedCollection.description,
                        workCount = cachedCollection.workCount,
                        note = note,
                    )
                }
                downstream.emit(collections)
            }

            19 -> downstream.emit((value as List<*>).map { (it as CachedWorkEntity).toModel(null) })

            // Converts each cached note with its toModel, keeping order.
            20 -> downstream.emit((value as List<*>).map { (it as CachedNoteEntity).toModel() })

            21 -> downstream.emit((value as Set<*>).size)

            22 -> downstream.emit((value as Set<*>).size)

            // Emits whether the set has any element, as mode 2 does.
            23 -> downstream.emit((value as Set<*>).isNotEmpty())

            // emitCollectionCards emits a single list, so this mode also emits once per value.
            24 -> emitCollectionCards(value)

            25 -> {
                // Unwraps a gg9 state: ks7 rethrows its stored throwable, aq2 emits its b, and
                // iu3, vqa and ot6 raise IllegalStateException with a fixed message; any other
                // subtype throws NoWhenBranchMatchedException.
                val state = value as gg9<*>
                when (state) {
                    is ks7 -> throw state.b
                    is aq2 -> downstream.emit(state.b)
                    is iu3, is vqa, is ot6 -> error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // Emits only positive numbers; toLong truncates first, so 0.5 becomes 0 and is dropped
            // along with zero and negatives.
            26 -> if ((value as Number).toLong() > 0L) {
                downstream.emit(value)
            }

            // Same positive-number gate as mode 26.
            27 -> if ((value as Number).toLong() > 0L) {
                downstream.emit(value)
            }

            // Filters out nulls so downstream receives only non-null values.
            28 -> if (value != null) {
                downstream.emit(value)
            }

            else -> downstream.emit((value as Set<*>).size)
        }
    }
}
