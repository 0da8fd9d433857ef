/*
 * Room row caching a book publisher keyed by title, with childCount held in a column named score;
 * both conversions copy the two fields unchanged.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.domain.model.book.BookPublisher

@Entity(tableName = "publisher_square")
data class CachedPublisherSquare(
    @PrimaryKey val title: String,
    @ColumnInfo(name = "score") val childCount: Int,
) {
    fun toDomain() = BookPublisher(
        title = title,
        childCount = childCount
    )

    companion object {
        fun fromDomain(domainModel: BookPublisher) = CachedPublisherSquare(
            title = domainModel.title,
            childCount = domainModel.childCount
        )
    }
}
