/*
 * Builds a list of marked books in the order of the completed entries, pairing each entry with its
 * cached book and that book's mark.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedYearCompleted
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook

internal fun mergeCompletedBooksWithMarks(
    completedList: List<CachedYearCompleted>,
    books: List<CachedBook>,
    marks: List<CachedUserFollowedBook>
): List<CachedBookWithMark> {
    val result = mutableListOf<CachedBookWithMark>()
    // Each completed row gives at most one result, so a book with two completed rows appears
    // twice, and each copy's created value is that row's date.
    completedList.forEach { completed ->
        // Completed entries without a cached book are skipped
        books.firstOrNull { it.bookId == completed.resourceId }?.also { book ->
            result.add(
                CachedBookWithMark(
                    book = book.copy(created = completed.date),
                    mark = marks.firstOrNull { it.markBookId == completed.resourceId }
                )
            )
        }
    }
    // If no completed row matches a cached book, the result is empty.
    return result
}
