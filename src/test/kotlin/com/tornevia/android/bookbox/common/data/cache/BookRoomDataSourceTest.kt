/*
 * Runs BookRoomDataSource on a file-backed Room database and checks what its store methods leave
 * behind. The tests cover a book detail stored with its authors, the genre and publisher links
 * after a book is stored twice, a page of completed books, and a reset with an empty first page.
 * Each test instance opens its own database, and close() deletes the file afterwards so no rows
 * carry over.
 */
package com.tornevia.android.bookbox.common.data.cache

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAggregate
import com.tornevia.android.bookbox.common.data.cache.model.CachedBookAuthor
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.data.cache.model.genre.CachedBookGenre
import com.tornevia.android.bookbox.common.domain.model.Status
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The book data source on the database built as CacheModule builds it: a stored book detail reads
 * back with its authors, and a page of completed books reads back whole.
 */
@RunWith(RobolectricTestRunner::class)
class BookRoomDataSourceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * This is a database file, not an in-memory one, so it must be closed and deleted after each
     * test.
     */
    private val db = Room.databaseBuilder(context, BookBoxDatabase::class.java, "bookbox.db")
        .fallbackToDestructiveMigration()
        .build()
    /**
     * Every DAO comes from the same database, so rows written through the source are visible to
     * direct DAO reads.
     */
    private val source = BookRoomDataSource(
        db, db.bookDao(), db.bookReviewDao(), db.bookExcerptDao(), db.readingTimeDao(),
        db.squareDao(), db.userDao(), db.genreDao(), db.seriesDao()
    )

    @After
    fun close() {
        // Closed before the file is deleted so no open connection still holds it.
        db.close()
        context.deleteDatabase("bookbox.db")
    }

    /**
     * Only the id, the title "t$id" and the created date vary, and "p" is the publisher the link
     * test looks up.
     */
    private fun book(id: Long, created: String = "2024-01-01T00:00:00Z") = CachedBook(
        id, 1, "t$id", "", "a", "", "", "p", "", "", "", "", 0, "", "", "", "", "", "", 0,
        "", "", "", created, "", false, 0, false
    )

    /**
     * A mark by user 9 with status 3, which the last test treats as paused, and rating 80.
     */
    private fun mark(bookId: Long) = CachedUserFollowedBook(
        9, bookId, 3, 80, "", "", 0, "2024-05-01T00:00:00Z", "2024-05-01T00:00:00Z", false
    )

    @Test
    fun storedBookDetailReadsBackWithItsAuthors() = runBlocking {
        val author = CachedBookAuthor(5, "Author", "", "", "", "作者", 0)

        // The aggregate carries no mark and empty lists, while the authors go in the second
        // argument and are read back through getAuthorOfBook.
        source.storeBookDetail(CachedBookAggregate(book(1), null, emptyList(), emptyList(), emptyList()), listOf(author))

        assertEquals("t1", source.getBookDetail(1)?.book?.title)
        assertEquals(listOf("Author"), source.getAuthorOfBook(1).map { it.name })
    }

    @Test
    fun storingCachedBooksAgainReplacesTheirPublisherAndGenreLinks() = runBlocking {
        // The genre rows exist before any book is linked to them.
        db.genreDao().insertBookGenre(listOf(CachedBookGenre(4, "小说", ""), CachedBookGenre(5, "历史", "")))
        // The genres are set after construction, and with no arguments the answer carries an empty
        // genre list.
        fun answer(vararg genres: Long) = CachedBookWithMark(book(1), mark(1)).apply { genre = genres.map { CachedBookGenre(it, "", "") } }
        // Takes the first emission of the genre's book list, filtered to type code 0.
        suspend fun genreBooks(id: Long) = db.genreDao().getBookListOfGenre(id, listOf(0)).first().map { it.bookId }

        source.storeBooks(listOf(answer(4)), false)
        // The same book again, as a second list answer gives it: its publisher row is written anew, its genres replaced.
        source.storeBooks(listOf(answer(5)), false)
        assertEquals(listOf(1L), db.bookDao().getBookListOfPublisher("p").first().map { it.bookId })
        // Genre 4 has lost book 1 and genre 5 has it, so the second store replaced the links
        // instead of adding to them.
        assertEquals(listOf(emptyList(), listOf(1L)), listOf(genreBooks(4), genreBooks(5)))
        // An answer that carries no genres (export data, a list's books) leaves the book's own.
        source.storeBooks(listOf(answer()), false)
        assertEquals(listOf(1L), genreBooks(5))
    }

    @Test
    fun storedCompletedBooksReadBackInOrder() = runBlocking {
        val items = listOf(
            CachedBookWithMark(book(1, "2023-03-01T00:00:00Z"), mark(1)),
            CachedBookWithMark(book(2, "2024-07-01T00:00:00Z"), mark(2))
        )

        // Page 1 for user 9 is stored with needReset set, as a first load would store it.
        source.storeCompletedItems(9, 1, items, needReset = true)

        // Book 1 (created 2023) comes before book 2 (created 2024), which is also the order they
        // were stored in.
        assertEquals(listOf(1L, 2L), source.getCompletedBookListOfUser(9, 1).first().map { it.book.bookId })
    }

    @Test
    fun anEmptyFirstPageOfAStatusClearsTheUsersOldMarksOfIt() = runBlocking {
        // The stored mark has status 3 and belongs to user 9 on book 1.
        source.storeBookMark(mark(1))

        // The server has no paused books left for user 9 (mark() is paused).
        source.storeUserBookMarkList(9, Status.PAUSED, emptyList(), needReset = true)

        // The empty reset removed the user's earlier paused mark.
        assertNull(source.getBookMark(9, 1))
    }
}
