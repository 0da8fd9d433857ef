/*
 * Checks how `RequestBookMarkUseCase` treats a mark fetched from the server, using repositories
 * written by hand. Each overridden method appends one line to `calls`, and every other method
 * reaches a proxy that throws, so a repository call the tests did not expect fails them. The first
 * test checks the exact order of the four writes after a fetch; the second checks that a missing
 * mark leads to a single delete.
 */
package com.tornevia.android.bookbox.common.domain.usecases

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.CommonTag
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.domain.repositories.BookRepository
import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A mark fetched from the server replaces the local one; a missing mark deletes it. */
class RequestBookMarkUseCaseTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty log.
     */
    private val calls = mutableListOf<String>()

    /** Answers only what a test overrides; any other call fails. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    /**
     * Interface delegation sends every method not overridden here to the throwing proxy. The fetch
     * always answers the given mark and tags.
     */
    private fun books(mark: BookMark?, tags: List<CommonTag>) = object : BookRepository by unused() {
        override suspend fun requestGetBookMark(bookId: Long) = Pair(mark, tags)
        override suspend fun deleteBookMarks(bookIds: List<Long>) { calls += "delete $bookIds" }
        // Records the book id and the number of tags passed with the mark.
        override suspend fun updateBookMark(mark: BookMark, tags: List<CommonTag>) { calls += "update ${mark.bookId} ${tags.size}" }
        override suspend fun storeUserBookTagSquare(items: List<CommonTag>, needReset: Boolean) { calls += "square ${items.size} $needReset" }
    }

    private val common = object : CommonRepository by unused() {
        override suspend fun setRecentBookTags(tags: List<String>) { calls += "recentTags $tags" }
        override suspend fun storeRecentResourceList(type: ResourceType, ids: List<Long>) { calls += "recent $type $ids" }
    }

    @Test
    fun storesTheFetchedMarkWithItsTags() = runBlocking {
        val mark = BookMark(1L, 9L, Status.WATCHING, Instant.EPOCH, 4, "", "", 0, Instant.EPOCH, true)
        val tags = listOf(CommonTag(1L, 9L, 1L, "sf", 3))
        // The use case is invoked as a function with the book id and answers the fetched mark.
        assertEquals(mark, RequestBookMarkUseCase(books(mark, tags), common)(9L))
        // The expected order: update the mark with its one tag, store the tag square with
        // `needReset` false, set recent tags by name, then record the book as a recent `BOOK`.
        assertEquals(listOf("update 9 1", "square 1 false", "recentTags [sf]", "recent BOOK [9]"), calls)
    }

    @Test
    fun deletesTheLocalMarkWhenTheServerHasNone() = runBlocking {
        assertNull(RequestBookMarkUseCase(books(null, emptyList()), common)(9L))
        // A `null` mark answers `null`, and the only call is the delete of book 9; nothing else is
        // stored.
        assertEquals(listOf("delete [9]"), calls)
    }
}
