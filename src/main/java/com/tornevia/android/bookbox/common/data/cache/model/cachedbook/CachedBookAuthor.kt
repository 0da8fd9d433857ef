/*
 * Room entity holding one author name per row, tied to a book through bookId, with conversions to
 * and from the domain BookAuthor.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.book.BookAuthor

@Entity
data class CachedBookAuthor(
    @PrimaryKey(autoGenerate = true)
    val authorId: Long = 0,
    val bookId: Long,
    val name: String,
    val uid: Long,
){
    fun toBookAuthor() = BookAuthor(
        id = authorId,
        name = name,
        uid = bookId,
    )
    companion object {
        // authorId is left at 0, so Room assigns a new key on insert.
        fun fromDomain(bookId: Long, uid: Long, name: String) = CachedBookAuthor(
            bookId = bookId,
            name = name,
            uid = uid,
        )
    }
}
