/*
 * Stores a batch of books with their tags, then the publisher rows, then the followed-book marks,
 * in that order.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookPublisher
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookTag
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook

internal suspend fun BookRoomDataSource.storeBooksBlock(
    ignore: Boolean,
    bookItems: List<CachedBook>,
    tags: List<CachedBookTag>,
    bookPublisher: List<CachedBookPublisher>,
    marks: List<CachedUserFollowedBook>
) {
    // The ignore flag chooses insertBooksIgnore over insertBookAggregate; both receive the same
    // books and tags, with an empty list as the second argument.
    if (ignore) {
        bookDao.insertBooksIgnore(
            bookItems,
            emptyList(),
            tags
        )
    } else {
        bookDao.insertBookAggregate(
            bookItems,
            emptyList(),
            tags
        )
    }
    bookDao.insertBookPublisher(
        bookPublisher
    )
    bookDao.insertUserMarked(marks)
}
