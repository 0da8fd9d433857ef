/*
 * Checks two BooklistRoomDataSource jobs on a file-backed Room database. addRemoveBooks must move
 * books between a user's lists, and storeBooklistBooks must clear a list on an empty reset. Book,
 * list and link rows are written straight through the DAOs. The result is then read back through
 * each book's collection of lists.
 */
package com.tornevia.android.bookbox.common.data.cache

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklist
import com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist.CachedBooklistBookCrossRef
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The add-to-booklist dialog's job on the cache: books leave the unchecked lists and join the
 * checked ones, on the database built as CacheModule builds it.
 */
@RunWith(RobolectricTestRunner::class)
class BooklistRoomDataSourceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Each test instance opens the file fresh, and close() deletes it so lists and links never
     * carry over.
     */
    private val db = Room.databaseBuilder(context, BookBoxDatabase::class.java, "bookbox.db")
        .fallbackToDestructiveMigration()
        .build()

    // This path never reaches the book data source.
    private val unusedBooks = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(BookLocalDataSource::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as BookLocalDataSource

    @After
    fun close() {
        db.close()
        context.deleteDatabase("bookbox.db")
    }

    private fun book(id: Long) = CachedBook(
        id, 1, "t$id", "", "a", "", "中国", "p", "", "", "", "", 0, "", "", "", "", "", "", 2,
        "", "", "", "2024-01-01T00:00:00Z", "", false, 0, false
    )

    @Test
    fun addRemoveBooksMovesBooksFromUncheckedToCheckedLists() = runBlocking {
        // Because the book data source is the throwing proxy, the test also fails if
        // addRemoveBooks calls it.
        val source = BooklistRoomDataSource(db, db.bookDao(), db.booklistDao(), unusedBooks)
        // Books go in before the cross refs that point at them.
        db.bookDao().insertBookAggregate(listOf(book(1), book(2)), emptyList(), emptyList())
        db.booklistDao().insertBooklistList(listOf(
            CachedBooklist(3, 9, "old", "", "", false, "", "", 0),
            CachedBooklist(4, 9, "new", "", "", false, "", "", 0),
            CachedBooklist(5, 9, "both", "", "", false, "", "", 0)
        ))
        // Starting links: book 1 is in "old" (3) and book 2 is in "both" (5).
        db.booklistDao().insertBooks(listOf(
            CachedBooklistBookCrossRef(3, 1, "", ""), CachedBooklistBookCrossRef(5, 2, "", "")
        ))

        // List 5 is both checked and unchecked, and the asserts expect it to end up holding both
        // books, so for such a list the adding wins. Book 1 leaves 3 and joins 4 and 5, while book
        // 2 stays in 5 and joins 4.
        source.addRemoveBooks(9, listOf(1, 2), checked = listOf(4, 5), unchecked = listOf(3, 5))

        assertEquals(listOf("both", "new"), db.bookDao().getBook(1)!!.collection.map { it.title }.sorted())
        assertEquals(listOf("both", "new"), db.bookDao().getBook(2)!!.collection.map { it.title }.sorted())
    }

    @Test
    fun aResetWithAnEmptyFirstPageClearsTheListsOldBooks() = runBlocking {
        // Unlike the first test, this one passes a real book data source.
        val books = BookRoomDataSource(
            db, db.bookDao(), db.bookReviewDao(), db.bookExcerptDao(), db.readingTimeDao(),
            db.squareDao(), db.userDao(), db.genreDao(), db.seriesDao()
        )
        val source = BooklistRoomDataSource(db, db.bookDao(), db.booklistDao(), books)
        db.bookDao().insertBookAggregate(listOf(book(1)), emptyList(), emptyList())
        db.booklistDao().insertBooklistList(listOf(CachedBooklist(3, 9, "list", "", "", false, "", "", 0)))
        db.booklistDao().insertBooks(listOf(CachedBooklistBookCrossRef(3, 1, "", "")))

        // The list's books were all removed on the server: its refreshed first page is empty.
        source.storeBooklistBooks(3, emptyList(), emptyList(), needReset = true)

        // The list's link to book 1 is gone, so the book now belongs to no list.
        assertEquals(emptyList<String>(), db.bookDao().getBook(1)!!.collection.map { it.title })
    }
}
