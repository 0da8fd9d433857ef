/*
 * Saves a book excerpt and returns it. SaveExcerptTask runs first on the repository's context.
 * Then the stored excerpt for parent is read and updated with the new fields, or a new excerpt is
 * built with the current time. The result is written through the excerpt DAO, and hotComments is
 * queued for book sync.
 */
package unnamed

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import java.time.Instant

class BookLoader2(
    val db: BookLoader,
    val parent: Long,
    val data: String,
    val content: String,
    val detail: String,
    val callback: Int,
    val state: Int,
    val links: List<String>,
    val hotComments: Long
) : suspend (TaskScope) -> BookExcerpt {

    override suspend fun invoke(scope: TaskScope): BookExcerpt {
        val repository = db.excerptRepository as ExcerptRepository
        CoroutineLauncher2.withContext(
            repository.context,
            SaveExcerptTask(repository, parent, data, content, state, detail, callback, links, null, 1),
        )

        val flow = (db.excerptRepository as ExcerptRepository).observe(parent)
        // first takes only the current emission; null means nothing is stored for parent.
        val excerpt = FlowUtils.first(flow) as BookExcerpt?
        val saved = if (excerpt != null) {
            excerpt.copy(text = data, note = content, page = state, location = detail, kind = callback)
        } else {
            val instant = Instant.now()
            // A new excerpt gets parent, 0 and hotComments as its first three fields and empty
            // strings for the next three.
            BookExcerpt(
                parent, 0L, hotComments, "", "", "",
                text = data,
                note = content,
                page = state,
                location = detail,
                kind = callback,
                createdAt = instant,
            )
        }

        val target = db.excerptRepository as ExcerptRepository
        val store = target.database
        // Tags are stored as a single "###"-separated column.
        val record = ExcerptRecord(
            saved.id, saved.remoteId, saved.bookId, saved.bookTitle, saved.bookAuthor, saved.chapterTitle,
            saved.text, saved.note, saved.page, saved.location, saved.kind,
            saved.tags.joinToString("###"), saved.createdAt,
        )
        val excerptDao = store.excerptDao
        // The DAO write suspends until it finishes; the excerpt returned is the one passed in, not
        // read back.
        DbUtils.performSuspending(excerptDao.database, false, true, DaoStatement(19, excerptDao, record))

        val syncQueue = db.syncQueue as SyncQueue
        syncQueue.enqueue(SyncTarget.BOOK, listOf(hotComments))
        return saved
    }
}
