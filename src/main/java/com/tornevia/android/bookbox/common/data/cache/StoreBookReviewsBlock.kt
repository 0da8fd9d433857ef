/*
 * Writes a batch of book reviews to the cache, optionally clearing earlier ones first.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedBookReview

internal suspend fun BookRoomDataSource.storeBookReviewsBlock(
    items: List<CachedBookReview>,
    needReset: Boolean,
    uid: Long
) {
    // An empty batch with needReset clears all of uid's reviews and stores nothing.
    if (items.isEmpty() && needReset) {
        bookReviewDao.clearUserReviews(uid)
        return
    }
    val first = items.firstOrNull() ?: return
    if (first.bookId <= 0L || first.uid <= 0L) return
    if (needReset) {
        // The reset uses the first item's uid and bookId, not the uid argument.
        bookReviewDao.clearUserReviewsOfBook(first.uid, listOf(first.bookId))
    }
    bookReviewDao.insertBookReview(items)
}
