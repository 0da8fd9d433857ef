/*
 * Keeps the local cache of booklists and their book memberships, backed by a Room database and the
 * DAOs injected into BooklistRoomDataSource. Booklist rows and booklist-book cross references are
 * written separately, and methods that change both (or clear before writing) run inside one Room
 * transaction so a failure rolls back every step. Book rows themselves are stored through
 * BookLocalDataSource, and reads expose Flows for observers.
 */
package com.tornevia.android.bookbox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.bookbox.common.data.cache.daos.BookDao
import com.tornevia.android.bookbox.common.data.cache.daos.BooklistDao
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklist
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBookCrossRef
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import java.time.Instant
import javax.inject.Inject

/**
 * Implements BooklistLocalDataSource. The database handle is only used for transactions, while
 * queries go through the two DAOs.
 */
class BooklistRoomDataSource @Inject constructor(
    private val database: BookBoxDatabase,
    private val bookDao: BookDao,
    private val booklistDao: BooklistDao,
    private val bookDataSource: BookLocalDataSource
) : BooklistLocalDataSource {
    override suspend fun storeBooklistList(
        items: List<CachedBooklist>,
        needReset: Boolean,
        ignore: Boolean
    ) {
        // The optional delete-all and the insert share one transaction, so observers never see an
        // emptied table without the new items.
        database.withTransaction {
            if (needReset) booklistDao.deleteAllBooklist()
            if (ignore) {
                booklistDao.insertIgnoreBooklistList(items)
            } else booklistDao.insertBooklistList(items)
        }
    }

    override fun getUserBooklistListStream(
        uid: Long
    ): Flow<List<CachedBooklist>> {
        return booklistDao.getBooklistListOfUser(uid)
    }

    override suspend fun getBooklist(id: Long): CachedBooklist? {
        return booklistDao.getBooklist(id)
    }

    override suspend fun deleteBooklist(id: Long) {
        booklistDao.deleteBooklist(id)
    }

    override suspend fun updateBooklist(
        id: Long,
        title: String,
        intro: String,
        isPublic: Boolean,
        modify: String,
    ) {
        booklistDao.updateBooklist(id, title, intro, isPublic, modify)
    }

    override fun getBooksFromBooklistStream(
        uid: Long,
        listId: Long
    ): Flow<List<CachedBooklistBook>> {
        // combine re-emits whenever either the list's books or the user's marks change, but only
        // after both flows have emitted once. Each book gets the first mark whose book id and uid
        // match, or null: books [A, B] with marks only for A yield A with its mark and B with
        // none.
        return booklistDao
            .getBooks(listId)
            .combine(bookDao.getMarkListOfUser(uid, Status.ALL.getCodeForCached(), Sort.MARKED_DESC.getCachedValue())) { books, marks ->
                books.map { book ->
                    val mark = marks.firstOrNull { mark ->
                        mark.markBookId == book.book.bookId && mark.markUid == uid
                    }
                    book.copy(mark = mark)
                }
            }
    }

    override suspend fun storeBooklistBooks(
        listId: Long,
        books: List<CachedBookWithMark>,
        crossRef: List<CachedBooklistBookCrossRef>,
        needReset: Boolean
    ) {
        database.withTransaction {
            // The list id comes from the caller, so a reset clears the list even when the new page
            // is empty.
            if (needReset) booklistDao.booklistClearAllBook(listId)
            // Book rows are written before the cross references that point at them.
            bookDataSource.storeBooks(books, false)
            booklistDao.insertBooks(crossRef)
        }
    }

    override suspend fun deleteBooksFromBooklist(listId: Long, bookIds: List<Long>) {
        booklistDao.deleteBooks(listId, bookIds)
    }

    /**
     * For each selected list, every book id produces one cross reference. With bookIds [1, 2],
     * checked [10] and unchecked [20, 30], this builds 2 references to insert and 4 to delete.
     */
    override suspend fun addRemoveBooks(
        uid: Long,
        bookIds: List<Long>,
        checked: List<Long>,
        unchecked: List<Long>
    ) {
        database.withTransaction {
            val uncheckRefs = arrayListOf<CachedBooklistBookCrossRef>()
            val checkRefs = arrayListOf<CachedBooklistBookCrossRef>()
            unchecked.forEach { uncheckedId ->
                bookIds.forEach { bookId ->
                    uncheckRefs.add(
                        CachedBooklistBookCrossRef(
                        booklistId = uncheckedId,
                        bookId = bookId,
                        listReview = "",
                        listCreated = ""
                    ))
                }
            }
            checked.forEach { checkedId ->
                bookIds.forEach { bookId ->
                    checkRefs.add(
                        CachedBooklistBookCrossRef(
                        booklistId = checkedId,
                        bookId = bookId,
                        listReview = "",
                        listCreated = Instant.now().toString()
                    ))
                }
            }
            // Deletion runs before insertion, so a list id in both checked and unchecked ends with
            // the insert applied last.
            booklistDao.deleteBooksByCross(uncheckRefs)
            booklistDao.insertBooks(checkRefs)
        }
    }

    override suspend fun storeBooklistListOfBook(
        bookId: Long,
        collections: List<CachedBooklist>
    ) {
        database.withTransaction {
            // The book's existing memberships are cleared first, so the given collections replace
            // them rather than add to them.
            booklistDao.clearBook(bookId)
            booklistDao.insertBooklistList(collections)
            // These references get empty creation and review strings, unlike
            // storeBookToCollection, which stamps the current time.
            booklistDao.insertBooks(collections.map { CachedBooklistBookCrossRef(
                booklistId = it.booklistId,
                bookId = bookId,
                listCreated = "",
                listReview = ""
            ) })
        }
    }

    override suspend fun storeBookToCollection(
        bookId: Long,
        collections: List<Long>
    ) {
        // This is a single insert with no transaction and no clearing, so existing memberships of
        // the book stay in place.
        booklistDao.insertBooks(collections.map { CachedBooklistBookCrossRef(
            booklistId = it,
            bookId = bookId,
            listCreated = Instant.now().toString(),
            listReview = ""
        ) })
    }

    override suspend fun updateReview(listId: Long, bookId: Long, review: String) {
        booklistDao.updateReview(listId, bookId, review)
    }

}
