/*
 * Caches book categories and their links to books in Room. Table access goes through the two DAOs,
 * and book rows go through BookLocalDataSource. Multi-step writes run inside
 * database.withTransaction, so a clear and its following insert, or a delete and its following
 * insert, commit together. The category book stream joins category books with the user's marks on
 * every emission.
 */
package com.tornevia.android.bookbox.common.data.cache

import androidx.room.withTransaction
import com.tornevia.android.bookbox.common.data.cache.daos.BookCategoryDao
import com.tornevia.android.bookbox.common.data.cache.daos.BookDao
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedBookCategory
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedBookCategoryBookCrossRef
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class BookCategoryRoomDataSource @Inject constructor(
    private val database: BookBoxDatabase,
    private val bookDao: BookDao,
    val bookCategoryDao: BookCategoryDao,
    val bookDataSource: BookLocalDataSource
): BookCategoryLocalDataSource {
    override fun getListStream(uid: Long): Flow<List<CachedBookCategory>> =
        bookCategoryDao.getListStream(uid)

    override suspend fun storeItems(
        items: List<CachedBookCategory>,
        needReset: Boolean
    ) {
        database.withTransaction {
            // The owner uid comes from the first item's categoryUid. An empty list, or a uid of
            // zero or less, exits early, so nothing is cleared even when needReset is true.
            val ownerUid = items.firstOrNull()?.categoryUid ?: 0L
            if (ownerUid <= 0L) return@withTransaction
            if (needReset) {
                bookCategoryDao.clear(ownerUid)
            }
            bookCategoryDao.insertItems(items)
        }
    }

    override suspend fun deleteItem(id: Long) {
        database.withTransaction {
            // Cross-refs for the category are removed before the category row itself, in the same
            // transaction.
            bookCategoryDao.clearCategory(id)
            bookCategoryDao.deleteItem(id)
        }
    }

    override suspend fun updateTitle(id: Long, title: String) {
        bookCategoryDao.updateTitle(id, title)
    }

    override fun getBooksFromCategoryStream(
        uid: Long,
        categoryId: Long,
        status: Status,
        sort: Sort
    ): Flow<List<CachedBookWithMark>> {
        // Status.ALL widens the filter to every status code; any other status filters on its own
        // single code.
        val codes = if (status == Status.ALL) Status.allCodeList else listOf(status.code)
        // combine emits again whenever either the book list or the mark list changes. Each book
        // takes the first mark whose book id and uid both match, or null when there is none.
        return bookCategoryDao.getBooks(categoryId, codes, sort.getCachedValue()).combine(
            bookDao.getMarkListFromUser(uid, status.getCodeForCached(), sort.getCachedValue())
        ) { books, marks ->
            books.map { book ->
                CachedBookWithMark(book, marks.firstOrNull { it.markBookId == book.bookId && it.markUid== uid }, )
            }
        }
    }

    override suspend fun storeBooksFromCategory(categoryId: Long, items: List<CachedBookWithMark>, needReset: Boolean) {
        database.withTransaction {
            // The reset clears only this category's cross-refs. The books are then stored through
            // BookLocalDataSource inside the same transaction.
            if (needReset) bookCategoryDao.clearCategory(categoryId)
            bookDataSource.storeBooks(items)
        }
    }

    override suspend fun deleteBooksFromCategory(categoryId: Long, bookIds: List<Long>) {
        bookCategoryDao.deleteBooks(categoryId, bookIds)
    }

    override suspend fun storeCategoryBooksCrossRef(categoryId: Long, bookIds: List<Long>) {
        // Builds one cross-ref per book id; an empty list inserts nothing.
        bookCategoryDao.insertBooks(bookIds.map {
            CachedBookCategoryBookCrossRef(categoryId, it)
        })
    }

    override suspend fun categoryAddRemoveBook(uid: Long, bookIds: List<Long>, checked: List<Long>, unchecked: List<Long>) {
        database.withTransaction {
            // Builds every unchecked category and book pair; for example, unchecked [5] with
            // bookIds [1, 2] gives (5,1) and (5,2). Deletes run before inserts, so a category
            // listed in both checked and unchecked ends up linked.
            bookCategoryDao.deleteBooksByCross(
                unchecked.flatMap { uc -> bookIds.map { bi -> CachedBookCategoryBookCrossRef(uc, bi) } })
            bookCategoryDao.insertBooks(
                checked.flatMap { c -> bookIds.map { bi -> CachedBookCategoryBookCrossRef(c, bi) } })
        }
    }
}
