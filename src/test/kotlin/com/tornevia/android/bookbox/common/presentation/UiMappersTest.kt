/*
 * Checks how the book, collection and source-search UI mappers derive their display fields from a
 * `BookMark`. A shared factory builds marks with a rating in tenths and a progress value. The
 * tests compare a marked with an unmarked input, and a source with its own name with one that has
 * none.
 */
package com.tornevia.android.bookbox.common.presentation

import com.tornevia.android.bookbox.common.domain.model.SourceBook
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.BookWithMark
import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiCollectionItemMapper
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiSourceResourceMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant

/**
 * The UI mappers' rules the book lists, collections and source search rest on: mark-derived
 * fields only for marked items, ratings stored in tenths, progress as a fraction and a percent.
 */
class UiMappersTest {

    /**
     * The rating is in tenths (85 means 8.5) and the progress is a percent. Only these two vary
     * between tests.
     */
    private fun mark(rating: Int = 85, progress: Int = 45) = BookMark(
        uid = 1, bookId = 7, status = Status.WATCHING, statusTime = Instant.now(), rating = rating,
        review = "", progressDesc = "第3章", progressValue = progress, created = Instant.now(), isPublic = true
    )

    @Test
    fun bookMapperFillsMarkFieldsOnlyForMarkedBooks() {
        val book = Book(id = 7, title = "沙丘")
        // With a `null` mark, every mark-derived field keeps its empty value: not marked, rating
        // 0, status "".
        val unmarked = UiBookMapper().mapToView(BookWithMark(book, null, emptyList()))
        assertFalse(unmarked.marked)
        assertEquals(0f, unmarked.rating)
        assertEquals("", unmarked.status)

        val marked = UiBookMapper().mapToView(BookWithMark(book, mark(), emptyList()))
        assertTrue(marked.marked)
        // 85 / 10 = 8.5. The `WATCHING` status shows as "在读". The progress label is the mark's
        // `progressDesc`, and the value stays 45.
        assertEquals(8.5f, marked.rating)
        assertEquals("在读", marked.status)
        assertEquals("第3章", marked.progressLabel)
        assertEquals(45, marked.progressValue)
    }

    @Test
    fun collectionItemShowsProgressAsFractionAndPercent() {
        val item = BooklistBook(BookWithDetails(Book(id = 7), mark(progress = 45)), listId = 1, review = "", created = Instant.now())
        val ui = UiCollectionItemMapper().booklistMapToView(showEditButton = true, item = item)
        // In a collection, 45 becomes the fraction 0.45 and the text "45%". The float is compared
        // with a tolerance.
        assertEquals(0.45f, ui.progressValue, 0.0001f)
        assertEquals("45%", ui.progressLabel)
        assertEquals("在读", ui.markedText)
    }

    @Test
    fun sourceResourceNamesLejiAndDividesTheMarkRating() {
        // Only `lejiId` and the mark vary; the source name is always "豆瓣".
        fun source(lejiId: Long, mark: BookMark?) = SourceBook(
            id = 0, lejiId = lejiId, avatar = "", title = "沙丘", caption = "", rating = 0,
            sourceName = "豆瓣", sourceUrl = "", mark = mark
        )
        val mapper = UiSourceResourceMapper()
        // With `lejiId` 3 and a mark, the source name becomes "乐记", and the rating is divided by
        // ten as above.
        val ours = mapper.mapBook(source(3, mark(rating = 85)))
        assertEquals("乐记", ours.sourceName)
        assertTrue(ours.marked)
        assertEquals(8.5f, ours.markedRating)
        // With `lejiId` 0 and no mark, the given source name is kept and the rating is 0.
        val other = mapper.mapBook(source(0, null))
        assertEquals("豆瓣", other.sourceName)
        assertFalse(other.marked)
        assertEquals(0f, other.markedRating)
    }
}
