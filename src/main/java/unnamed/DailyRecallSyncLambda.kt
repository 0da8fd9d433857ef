/*
 * Runs one of three database write jobs, chosen by which constructor built the object. Each
 * constructor fixes kind and stores only the fields its job needs. invoke then dispatches on kind
 * and force-unwraps those fields, so fields that belong to the other jobs stay null. Kind 0
 * applies a cached daily recall and copies its book and video excerpts into their own tables. Kind
 * 1 writes one day's reading and watch records along with excerpts and reviews. Kind 2 upserts a
 * resource with its progress, authors and tag links. Every step is awaited in sequence.
 */
package unnamed

import java.time.LocalDate
import java.time.temporal.ChronoField

class DailyRecallSyncLambda {
    /**
     * Selects the job in invoke: 0 goes to syncRecall and 1 to syncDailyData. Any other value,
     * including the 2 set by the resource constructor, falls to saveResource.
     */
    private val kind: Int
    private var recall: CachedDailyRecall? = null
    private var type: MediaType? = null
    private var date: LocalDate? = null
    private var repository: ReviewRepository? = null
    /**
     * Only the recall constructor sets this. It is stamped on every excerpt row built in
     * syncRecall and stays 0 for the other kinds.
     */
    private var userId = 0L
    private var data: DailySyncData? = null
    private var dataRepository: DailyDataRepository? = null
    private var aggregate: ResourceAggregate? = null
    private var resourceRepository: ResourceRepository? = null
    private var progress: CachedProgress? = null
    /**
     * Used only by saveResource, and only when progress is non-null.
     */
    private var progressItems: List<*> = emptyList<Any>()

    constructor(
        recall: CachedDailyRecall?,
        type: MediaType,
        date: LocalDate,
        repository: ReviewRepository,
        userId: Long,
    ) {
        // The recall itself may be null here, in which case syncRecall returns without touching
        // the database.
        kind = 0
        this.recall = recall
        this.type = type
        this.date = date
        this.repository = repository
        this.userId = userId
    }

    constructor(
        aggregate: ResourceAggregate,
        repository: ResourceRepository,
        progress: CachedProgress?,
        progressItems: List<*>,
    ) {
        kind = 2
        this.aggregate = aggregate
        this.resourceRepository = repository
        this.progress = progress
        this.progressItems = progressItems
    }

    constructor(data: DailySyncData, repository: DailyDataRepository) {
        kind = 1
        this.data = data
        this.dataRepository = repository
    }

    suspend operator fun invoke() {
        when (kind) {
            // The three !! operators hold because the only constructor that sets kind 0 also sets
            // type, date and repository. recall stays nullable because syncRecall checks it
            // itself.
            0 -> syncRecall(recall, type!!, date!!, repository!!)
            1 -> syncDailyData(data!!, dataRepository!!)
            else -> saveResource(aggregate!!, resourceRepository!!, progress, progressItems)
        }
    }

    // Only applies when the cached recall belongs to the requested type and date.
    private suspend fun syncRecall(
        recall: CachedDailyRecall?,
        type: MediaType,
        date: LocalDate,
        repository: ReviewRepository,
    ) {
        val dailyRecallDao = repository.dailyRecallDao
        // This return happens before the first runInDatabase call, so a missing or non-matching
        // recall leaves every table untouched.
        if (recall == null || recall.type != type || recall.date != date) {
            return
        }
        runInDatabase(dailyRecallDao.db, false, true, DailyRecallDaoBlock(dailyRecallDao, type, date))
        val bookExcerpts = recall.items
            .filter { item -> item.contentType == ContentType.BOOK_EXCERPT }
            .map { item ->
                val content = item.content
                val resource = item.resource
                // Missing text fields become empty, and a missing page or chapter index becomes 0,
                // so the row never receives null for them.
                BookExcerpt3(
                    content.id,
                    userId,
                    resource.id,
                    resource.title,
                    resource.cover,
                    resource.author,
                    content.excerpt.orEmpty(),
                    content.review.orEmpty(),
                    content.page ?: 0,
                    content.chapter.orEmpty(),
                    content.chapterIndex ?: 0,
                    content.images.orEmpty(),
                    content.createdAt,
                )
            }
        // The insert is skipped for an empty list, so a recall without book excerpts makes no
        // bookExcerptDao call.
        if (bookExcerpts.isNotEmpty()) {
            repository.bookExcerptDao.insert(bookExcerpts)
        }
        val videoExcerpts = recall.items
            .filter { item -> item.contentType == ContentType.VIDEO_EXCERPT }
            .map { item ->
                val content = item.content
                val resource = item.resource
                // Video excerpts take the review but no excerpt text, and a missing rating or
                // episode becomes 0.
                CachedVideoExcerpt(
                    content.id,
                    userId,
                    resource.id,
                    resource.title,
                    resource.cover,
                    resource.author,
                    content.review.orEmpty(),
                    content.rating ?: 0,
                    content.episode ?: 0,
                    content.images.orEmpty(),
                    content.createdAt,
                )
            }
        if (videoExcerpts.isNotEmpty()) {
            repository.videoExcerptDao.insert(videoExcerpts)
        }
        // Runs only after both excerpt inserts have finished, passing the whole recall rather than
        // just its type and date.
        runInDatabase(dailyRecallDao.db, false, true, DailyRecallDaoBlock(7, dailyRecallDao, recall))
    }

    private suspend fun syncDailyData(data: DailySyncData, repository: DailyDataRepository) {
        val watchRecordDao = repository.watchRecordDao
        val readingRecordDao = repository.readingRecordDao
        val day = data.date.toEpochDay()
        // MINUTE_OF_DAY turns each start and end time into minutes since midnight, for example
        // 08:30 becomes 510. Status is stored as its code.
        val readingRecords = data.readingRecords.map { record ->
            CachedReadingRecord(
                record.id,
                record.resourceId,
                record.title,
                record.cover,
                record.author,
                record.ownerId,
                record.date,
                record.startTime.get(ChronoField.MINUTE_OF_DAY),
                record.endTime.get(ChronoField.MINUTE_OF_DAY),
                record.note,
                record.startPage,
                record.endPage,
                record.unit,
                record.duration,
                record.status.code(),
                record.progress,
                record.updatedAt,
            )
        }
        runInDatabase(readingRecordDao.db, false, true, LongKeyBlock(23, day))
        runInDatabase(readingRecordDao.db, false, true, DaoListBlock(16, readingRecordDao, readingRecords))
        // Unlike syncRecall, this inserts even an empty list. The images list is joined with
        // "###", so ["a","b"] becomes "a###b" and an empty list becomes an empty string.
        repository.bookExcerptDao.insert(
            data.bookExcerpts.map { excerpt ->
                BookExcerpt3(
                    excerpt.id,
                    excerpt.userId,
                    excerpt.resourceId,
                    excerpt.resourceTitle,
                    excerpt.resourceCover,
                    excerpt.resourceAuthor,
                    excerpt.excerpt,
                    excerpt.review,
                    excerpt.page,
                    excerpt.chapter,
                    excerpt.chapterIndex,
                    excerpt.images.joinToString("###"),
                    excerpt.createdAt,
                )
            },
        )
        // Review images are passed through as they are, not joined like the excerpt images.
        repository.bookReviewDao.insert(
            data.bookReviews.map { review ->
                CachedBookReview(
                    review.id,
                    review.resourceId,
                    review.title,
                    review.content,
                    review.rating,
                    review.images,
                    review.createdAt,
                    review.updatedAt,
                    review.version,
                )
            },
        )
        // Both mode and status are stored as their codes, and the times use the same minute-of-day
        // conversion as the reading records.
        val watchRecords = data.watchRecords.map { record ->
            CachedWatchRecord(
                record.id,
                record.resourceId,
                record.title,
                record.cover,
                record.author,
                record.ownerId,
                record.date,
                record.startTime.get(ChronoField.MINUTE_OF_DAY),
                record.endTime.get(ChronoField.MINUTE_OF_DAY),
                record.note,
                record.startEpisode,
                record.endEpisode,
                record.unit,
                record.mode.code(),
                record.progress,
                record.status.code(),
                record.updatedAt,
            )
        }
        // Same order as the reading records: the day-keyed block runs first, then the block
        // holding the new watch records.
        runInDatabase(watchRecordDao.db, false, true, DayKeyBlock(18, day))
        runInDatabase(watchRecordDao.db, false, true, DaoItemsBlock(8, watchRecordDao, watchRecords))
        // Images are joined with "###", the same way as the book excerpts.
        repository.videoExcerptDao.insert(
            data.videoExcerpts.map { excerpt ->
                CachedVideoExcerpt(
                    excerpt.id,
                    excerpt.userId,
                    excerpt.resourceId,
                    excerpt.resourceTitle,
                    excerpt.resourceCover,
                    excerpt.resourceAuthor,
                    excerpt.review,
                    excerpt.rating,
                    excerpt.episode,
                    excerpt.images.joinToString("###"),
                    excerpt.createdAt,
                )
            },
        )
        repository.videoReviewDao.insert(
            data.videoReviews.map { review ->
                CachedVideoReview(
                    review.id,
                    review.resourceId,
                    review.title,
                    review.content,
                    review.rating,
                    review.images,
                    review.createdAt,
                    review.updatedAt,
                    review.version,
                )
            },
        )
    }

    private suspend fun saveResource(
        aggregate: ResourceAggregate,
        repository: ResourceRepository,
        progress: CachedProgress?,
        progressItems: List<*>,
    ) {
        val tagDao = repository.tagDao
        val authorDao = repository.authorDao
        val resource = aggregate.resource
        val resourceId = resource.id
        // The resource row is upserted first, as a one-element list, before any progress, author
        // or tag rows are written.
        repository.resourceDao.upsert(listOf(resource))
        // Without progress, progressItems is ignored entirely.
        if (progress != null) {
            repository.progressDao.replace(progress, progressItems)
        }
        // For both authors and tags, a block keyed by the resource id runs before the block
        // carrying the new rows.
        runInDatabase(authorDao.db, false, true, LongKeyBlock(16, resourceId))
        runInDatabase(authorDao.db, false, true, DaoRowsBlock(authorDao, aggregate.authors, 1))
        runInDatabase(tagDao.db, false, true, LongKeyBlock(18, resourceId))
        // Produces one link per tag; resource 5 with tags 2 and 9 gives (5,2) and (5,9). With no
        // tags, an empty list is still passed to the block.
        val crossRefs = aggregate.tags.map { tag -> ResourceTagCrossRef(resourceId, tag.id) }
        runInDatabase(tagDao.db, false, true, DaoEntriesBlock(tagDao, crossRefs, 1))
    }
}
