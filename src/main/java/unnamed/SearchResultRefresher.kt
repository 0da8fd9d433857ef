/*
 * Refreshes one page of search results for books (variant 0) or videos (variant 1). It fetches the
 * page on the source's dispatcher through RemotePageFetch, turns each item into a cached row keyed
 * by the query's key, and passes the rows to CachedPageWrite against the store's database. m
 * builds a fresh instance carrying a new completion, o builds that instance and runs s, and s
 * resumes at the step recorded in label. label and result persist across resumptions, so the
 * fetched page is kept in result and returned once the write has finished.
 */
package unnamed

import java.util.ArrayList

/**
 * state is cast to BookRepository when variant is 0 and to VideoRepository otherwise, so pairing
 * the wrong repository with a variant fails with a ClassCastException on the first step.
 */
class SearchResultRefresher(
    private val state: Any,
    private val timestamp: Long,
    private val queryProvider: SearchQuery,
    private val page: Int,
    private val forceRefresh: Boolean,
    completion: ng2?,
    private val variant: Int,
) : kn9(2, completion), l44 {
    /**
     * Holds the fetched page between the write step and the final resumption at label 2, where it
     * is returned instead of the write's own outcome.
     */
    var result: PagedResult? = null
    /**
     * Step marker: 0 before the fetch, 1 while the fetch is pending, 2 while the cache write is
     * pending; any other value reaches the illegal-state error in s.
     */
    var label: Int = 0

    /**
     * Copies every constructor value into a new instance with the given completion and the same
     * variant; the argument o is not used, and the new instance starts at label 0 with no result.
     */
    override fun m(ng: ng2, o: Any?): ng2 {
        when (variant) {
            0 -> {
                val owner = state as BookRepository
                val refresh = forceRefresh
                return SearchResultRefresher(owner, timestamp, queryProvider, page, refresh, ng, 0)
            }

            else -> {
                val owner = state as VideoRepository
                val refresh = forceRefresh
                return SearchResultRefresher(owner, timestamp, queryProvider, page, refresh, ng, 1)
            }
        }
    }

    /**
     * Casts the two arguments to the scope and completion types, builds a fresh instance through m
     * and runs it from its first step with the unit value; both branches do the same thing.
     */
    override fun o(o: Any?, o1: Any?): Any? {
        val unit = nra.a
        val scope = o as yi2
        val continuation = o1 as ng2
        return when (variant) {
            0 -> (m(continuation, scope) as SearchResultRefresher).s(unit)
            else -> (m(continuation, scope) as SearchResultRefresher).s(unit)
        }
    }

    override fun s(outcome: Any?): Any? {
        val unit = nra.a
        val query = queryProvider
        val owner = state
        when (variant) {
            0 -> {
                val repository = owner as BookRepository
                val suspended = zi2.COROUTINE_SUSPENDED
                val fetched: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val saved = result
                            co3.J(outcome)
                            return saved
                        }
                        ContinuationUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming with label 1 means the outcome passed in is the fetched page.
                    co3.J(outcome)
                    fetched = outcome
                } else {
                    co3.J(outcome)
                    val source = repository.source as CachedBookSource
                    // label is set to 1 before the fetch call so that, if the fetch suspends, the
                    // later resumption treats its outcome as the page.
                    label = 1
                    val dispatcher = source.dispatcher
                    fetched = o91.O(dispatcher, RemotePageFetch(source, timestamp, page, query, null, 0), this)
                    if (fetched == suspended) {
                        return suspended
                    }
                }
                val pagedResult = fetched as PagedResult
                val source = repository.source as CachedBookSource
                // Every row written for this page carries the same key from the query, so rows
                // from different queries are stored under different keys.
                val key = query.toKey()
                val entries = pagedResult.items
                // result and label 2 are set before the write call, because a suspended write
                // resumes this method with label 2 and must find the page already stored.
                this.result = pagedResult
                label = 2
                val store = source.store
                // The list is pre-sized from the entries, and each entry becomes one row, so a
                // page of ten books gives ten rows in the same order.
                val rows = ArrayList<CachedBooklistBook>(s32.a0(entries, 10))

                for (item in entries) {
                    val entry = item as BookSourceItem
                    // The first argument is 0 for every row, and the added-at time is stored in
                    // its string form.
                    val listEntry = BooklistBook(
                        0,
                        entry.rank,
                        entry.book.id,
                        key,
                        entry.note,
                        entry.addedAt.toString(),
                    )
                    val bookEntity = ComposeUtils.toEntity(entry.book)
                    // A missing mark leaves the review part of the row null; otherwise the status
                    // is stored as its code and both timestamps as strings.
                    val markEntity = entry.mark?.let {
                        ReviewDraftRecord(
                            it.id,
                            it.subjectId,
                            it.status.code(),
                            it.rating,
                            it.comment,
                            it.tags,
                            it.progress,
                            it.createdAt.toString(),
                            it.updatedAt.toString(),
                            it.isPrivate,
                        )
                    }
                    rows.add(
                        CachedBooklistBook(
                            listEntry,
                            bookEntity,
                            markEntity,
                        ),
                    )
                }
                val models: List<CachedBooklistBook> = rows

                val database = store.database
                val refresh = forceRefresh
                val stamp = timestamp
                // forceRefresh and timestamp go to the write along with the key and rows; the
                // trailing 0 matches this book branch, while the video branch passes 1.
                val written = yk3.j0(database, CachedPageWrite(refresh, store, stamp, key, models, null, 0), this)
                // If the write suspends, the marker is passed up; otherwise the page held in
                // result is returned, so the caller receives the fetched PagedResult.
                return if (written == zi2.COROUTINE_SUSPENDED) {
                    written
                } else {
                    unit
                }.let { if (it === zi2.COROUTINE_SUSPENDED) it else result }
            }

            else -> {
                // Same steps as the book branch, using the video repository, TrackRepository as
                // the source, and the video row types.
                val repository = owner as VideoRepository
                val suspended = zi2.COROUTINE_SUSPENDED
                val fetched: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val saved = result
                            co3.J(outcome)
                            return saved
                        }
                        ContinuationUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    co3.J(outcome)
                    fetched = outcome
                } else {
                    co3.J(outcome)
                    val source = repository.source as TrackRepository
                    label = 1
                    val dispatcher = source.dispatcher
                    // Variant tag 1 selects the video form of the fetch.
                    fetched = o91.O(dispatcher, RemotePageFetch(source, timestamp, page, query, null, 1), this)
                    if (fetched == suspended) {
                        return suspended
                    }
                }
                val pagedResult = fetched as PagedResult
                val source = repository.source as TrackRepository
                val key = query.toKey()
                val entries = pagedResult.items
                this.result = pagedResult
                label = 2
                val store = source.store
                val rows = ArrayList<CachedVideolistVideo>(s32.a0(entries, 10))

                for (item in entries) {
                    // Each item here must be a VideoSourceItem; any other type in the page fails
                    // the cast.
                    val entry = item as VideoSourceItem
                    val listEntry = VideoBooklistVideo(
                        0,
                        entry.rank,
                        entry.video.id,
                        key,
                        entry.note,
                        entry.addedAt.toString(),
                    )
                    val videoEntity = ItemRepositoryMapper.toEntity(entry.video)
                    val markEntity = entry.mark?.let {
                        ReviewDraftText(
                            it.id,
                            it.subjectId,
                            it.status.code(),
                            it.rating,
                            it.comment,
                            it.tags,
                            it.progress,
                            it.createdAt.toString(),
                            it.updatedAt.toString(),
                            it.isPrivate,
                        )
                    }
                    rows.add(
                        CachedVideolistVideo(
                            listEntry,
                            videoEntity,
                            markEntity,
                        ),
                    )
                }
                val models: List<CachedVideolistVideo> = rows

                val database = store.database
                val refresh = forceRefresh
                val stamp = timestamp
                // Same write as the book branch, with variant tag 1 and video rows.
                val written = yk3.j0(database, CachedPageWrite(refresh, store, stamp, key, models, null, 1), this)
                return if (written == zi2.COROUTINE_SUSPENDED) {
                    written
                } else {
                    unit
                }.let { if (it === zi2.COROUTINE_SUSPENDED) it else result }
            }
        }
    }
}
