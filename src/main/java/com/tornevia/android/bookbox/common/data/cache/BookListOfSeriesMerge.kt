/*
 * Pairs each cached book with its followed-book mark, keeping the books' order and count.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook

internal fun mergeBooksWithMarks(
    books: List<CachedBook>,
    marks: List<CachedUserFollowedBook>
): List<CachedBookWithMark> {
    return books.map { book ->
        CachedBookWithMark(
            book = book,
            mark = marks.firstOrNull { it.markBookId == book.bookId }
        )
    }
}
