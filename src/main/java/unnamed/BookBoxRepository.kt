/*
 * Groups the cache DAOs and stores and runs each write through ComposeUtils.runOnDatabase or
 * TransactionRunner.withTransaction. replaceAll and replaceTags share one pattern: when the flag
 * is set, a separate block runs on the same database first, and then a write block receives the
 * caller's list. saveBooksWithTags splits its entries into three lists and hands them to a single
 * transaction.
 */
package unnamed

import com.tornevia.android.bookbox.common.data.cache.BookBoxDatabase

class BookBoxRepository(
    val database: BookBoxDatabase,
    val relationDao: VideoRelationDao,
    val tagDao: VideoTagDao,
    val entityStore: EntityStore,
    val recordStore: RecordStore,
    val excerptDao: VideoExcerptDao,
    val indexStore: IndexStore,
    val genreStatsRepository: GenreStatsRepository,
    val linkStore: LinkStore,
    val entryDao: EntryDao
) {

    suspend fun replaceAll(list: ArrayList<Any?>, emptyCache: Boolean) {
        val dao = entryDao
        // The optional block is issued before the write block, so when emptyCache is true it
        // always runs ahead of the new list being written.
        if (emptyCache) ComposeUtils.runOnDatabase(dao.database, false, true, SqlBlock(27))
        ComposeUtils.runOnDatabase(dao.database, false, true, EntryWriteBlock(dao, list, 0))
    }

    suspend fun replaceTags(
        videoItems: ArrayList<Any?>,
        overdue: Boolean
    ) {
        val stats = genreStatsRepository
        if (overdue) ComposeUtils.runOnDatabase(stats.database, false, true, SqlAction(5))
        ComposeUtils.runOnDatabase(stats.database, false, true, StatsWriteBlock(0, stats, videoItems))
    }

    suspend fun saveBooksWithTags(
        bookId: String,
        markerKey: String,
        entries: ArrayList<BookTagEntry>,
        emptyCache: Boolean
    ) {
        val cross = mutableListOf<TagCrossRef>()
        val nodes = mutableListOf<Any?>()
        val tags = mutableListOf<TagRecord>()
        // Each entry yields a book and a nullable tag, and every book adds one cross ref and one
        // node, so with 3 entries and one null tag you get 3 cross refs, 3 nodes and 2 tags.
        entries.forEach { (book, tag) ->
            cross += TagCrossRef(book.id, bookId, markerKey)
            nodes += book
            tag?.let { tags += it }
        }
        // All three lists, the emptyCache flag and this repository go together into one
        // SaveEntriesTransaction run on database.
        TransactionRunner.withTransaction(
            database,
            SaveEntriesTransaction(emptyCache, this, bookId, markerKey, nodes, tags, cross, null, 1)
        )
    }
}
