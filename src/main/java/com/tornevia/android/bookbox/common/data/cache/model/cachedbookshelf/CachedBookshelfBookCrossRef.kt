/*
 * Holds one bookshelf id paired with one book id.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbookshelf

data class CachedBookshelfBookCrossRef(
    val bookshelfId: Long,
    val bookId: Long
)
