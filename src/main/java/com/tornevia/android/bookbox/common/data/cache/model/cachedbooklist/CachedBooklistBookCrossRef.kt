/*
 * Room join row that ties one book to one booklist and carries that book's review and creation
 * time within the list.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbooklist

import androidx.room.Entity
import com.tornevia.android.bookbox.common.domain.model.book.BooklistBook

@Entity(primaryKeys = ["booklistId", "bookId"])
data class CachedBooklistBookCrossRef(
    val booklistId: Long,
    val bookId: Long,
    val listReview: String,
    val listCreated: String,
) {
    companion object {
        /**
         * Takes the book id from the nested book and stores created as its toString text.
         */
        fun fromDomain(domainModel: BooklistBook) = CachedBooklistBookCrossRef(
            booklistId = domainModel.listId,
            bookId = domainModel.book.book.id,
            listReview = domainModel.review,
            listCreated = domainModel.created.toString(),
        )
    }
}
