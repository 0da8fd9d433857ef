/*
 * Caches a batch of reviews, validating and resetting by the first item's ids only.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.CachedVideoReview

internal suspend fun VideoRoomDataSource.storeVideoReviews(
    items: List<CachedVideoReview>,
    needReset: Boolean,
    uid: Long
) {
    // An empty batch clears all of the user's reviews when needReset is true; otherwise it does
    // nothing.
    if (items.isEmpty()) {
        if (needReset) videoReviewDao.clearUserReviews(uid)
        return
    }
    val first = items.firstOrNull() ?: return
    // A non-positive id on the first item, such as videoId 0, skips the whole batch.
    if (first.videoId <= 0 || first.uid <= 0) return
    // Clears only the first item's video for the first item's uid, not for the uid parameter.
    if (needReset) videoReviewDao.clearUserReviewsOfVideo(first.uid, listOf(first.videoId))
    videoReviewDao.insertVideoReview(items)
}
