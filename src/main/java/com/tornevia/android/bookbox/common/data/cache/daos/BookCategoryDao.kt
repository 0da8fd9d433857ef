/*
 * Room queries for cached book categories and the cross-reference rows that link them to cached
 * books. Categories are grouped by category_uid and keyed by category_id, and getBooks joins
 * cached_books through the cross-reference table. Stream reads return Flows that Room re-emits
 * when the queried tables change.
 */
package com.tornevia.android.bookbox.common.data.cache.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedBookCategory
import com.tornevia.android.bookbox.common.data.cache.model.category.CachedBookCategoryBookCrossRef
import kotlinx.coroutines.flow.Flow

@Dao
abstract class BookCategoryDao {
    @Transaction
    @Query("SELECT * FROM cached_book_categories WHERE category_uid = :uid")
    abstract fun getListStream(uid: Long): Flow<List<CachedBookCategory>>

    /**
     * Only the category rows of that uid are removed. Their cross-reference rows stay until
     * clearBook, deleteBooks or deleteBooksByCross removes them.
     */
    @Transaction
    @Query("DELETE FROM cached_book_categories WHERE category_uid = :uid")
    abstract suspend fun clear(uid: Long)

    @Transaction
    @Query("DELETE FROM cached_book_categories WHERE category_id = :categoryId")
    abstract suspend fun clearCategory(categoryId: Long)

    @Transaction
    @Query("DELETE FROM cached_book_categories WHERE category_id = :id")
    abstract suspend fun deleteItem(id: Long)

    /**
     * REPLACE swaps a row that has an existing category_id for the new one, so re-inserting a
     * fetched list refreshes titles and counts instead of failing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertItems(items: List<CachedBookCategory>)

    @Transaction
    @Query("UPDATE cached_book_categories SET category_title=:title " +
            "WHERE category_id = :id")
    abstract suspend fun updateTitle(id: Long, title: String)

    // sort 0 orders by creation time ascending, sort 1 descending
    @Transaction
    @Query("SELECT * FROM cached_books INNER JOIN cached_book_category_book_cross_ref" +
            " ON cached_books.book_id=cached_book_category_book_cross_ref.book_id" +
            " WHERE cached_book_category_book_cross_ref.category_id = :categoryId" +
            " AND cached_books.status IN (:status)" +
            " ORDER BY CASE :sort WHEN 0 THEN created END ASC," +
            " CASE :sort WHEN 1 THEN created END DESC")
    /**
     * Any sort value other than 0 or 1 makes both CASE keys NULL, which leaves the row order to
     * SQLite. With sort 1, the first key is NULL on each row, so created DESC alone decides the
     * order.
     */
    abstract fun getBooks(categoryId: Long, status: List<Int>, sort: Int): Flow<List<CachedBook>>

    /**
     * Linking the same book and category twice replaces the row rather than adding a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertBooks(books: List<CachedBookCategoryBookCrossRef>)

    /**
     * Unlinks the book from every category and leaves the category and book rows in place.
     */
    @Transaction
    @Query("DELETE FROM cached_book_category_book_cross_ref WHERE book_id=:bookId")
    abstract suspend fun clearBook(bookId: Long)

    @Transaction
    @Query("DELETE FROM cached_book_category_book_cross_ref WHERE category_id = :categoryId AND book_id IN (:booksIds)")
    abstract suspend fun deleteBooks(categoryId: Long, booksIds: List<Long>)

    @Transaction
    @Delete
    abstract suspend fun deleteBooksByCross(items: List<CachedBookCategoryBookCrossRef>)

}
