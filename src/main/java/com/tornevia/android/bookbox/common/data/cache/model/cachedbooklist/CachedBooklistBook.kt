package com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Relation
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedBook
import com.tornevia.android.bookbox.common.data.cache.model.cachedbook.CachedUserFollowedBook
import com.tornevia.android.bookbox.common.domain.model.book.BookWithDetails
import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

data class CachedBooklistBook(
    @Embedded val book: CachedBook,
    @ColumnInfo("booklistId") val booklistId: Long,
    @ColumnInfo("listReview") val listReview: String,
    @ColumnInfo("listCreated") val listCreated: String,
    @Relation(
        parentColumn = "bookId",
        entityColumn = "bookId"
    )
    val mark: CachedUserFollowedBook?,
) {
    constructor(
        book: CachedBook,
        booklistId: Long,
        listReview: String,
        listCreated: String,
    ) : this(book, booklistId, listReview, listCreated, null)

    /**
     * The book and its mark, or null, are wrapped as BookWithDetails. listCreated is parsed with
     * parseInstantOrEpoch.
     */
    fun toDomain() = BooklistBook(
        book = BookWithDetails(book = book.toDomain(), mark = mark?.toDomain()),
        listId = booklistId,
        review = listReview,
        created = DateTimeUtils.parseInstantOrEpoch(listCreated)
    )
}
