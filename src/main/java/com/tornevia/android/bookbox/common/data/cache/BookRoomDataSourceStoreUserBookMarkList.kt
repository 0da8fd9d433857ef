/*
 * Stores a user's marked books; needReset clears only that user's marks whose cached status code
 * matches the given status before the books are stored.
 */
package com.tornevia.android.bookbox.common.data.cache

import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBookWithMark
import com.tornevia.android.bookbox.common.domain.model.Status

suspend fun BookRoomDataSource.storeUserBookMarkList(
    needReset: Boolean,
    uid: Long,
    books: List<CachedBookWithMark>,
    status: Status
) {
    if (needReset) {
        bookDao.clearMarkListFromUser(uid, status.getCodeForCached())
    }
    storeBooks(books, false)
}
