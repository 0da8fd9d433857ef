/*
 * Room entity storing one named link per row for a book, keyed by bookId, with conversions to and
 * from the domain Link.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.Link

@Entity
data class CachedBookLink(
    @PrimaryKey(autoGenerate = true)
    val linkId: Long = 0,
    val bookId: Long,
    val name: String,
    val url: String
){
    fun toDomain() = Link(
        name = name,
        url = url
    )
    companion object {
        fun fromDomain(bookId: Long, name: String, url: String) = CachedBookLink(
            bookId = bookId,
            name = name,
            url = url
        )
    }
}
