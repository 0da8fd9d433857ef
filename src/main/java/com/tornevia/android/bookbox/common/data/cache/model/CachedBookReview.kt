/*
 * Caches book reviews as Room rows in books_reviews and converts them to and from the generic
 * RichReview, whose resource fields carry the book's id, title and avatar. The creation time is
 * stored as its toString() text and parsed back with DateTimeUtils.parseInstantOrEpoch.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.RichReview
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

@Entity(tableName = "books_reviews")
data class CachedBookReview(
    @PrimaryKey
    val reviewId: Long,
    val bookId: Long,
    val bookTitle: String,
    val bookAvatar: String,
    val uid: Long,
    val title: String,
    val content: String,
    val intro: String,
    val created: String
){
    /**
     * The resource type is fixed to BOOK because the row has no column for it.
     */
    fun toDomain() = RichReview(
        id = reviewId,
        resourceType = ResourceType.BOOK,
        resourceId = bookId,
        resourceTitle = bookTitle,
        resourceAvatar = bookAvatar,
        uid = uid,
        title = title,
        content = content,
        intro = intro,
        created = DateTimeUtils.parseInstantOrEpoch(created)
    )

    companion object {
        // The domain resourceType is not stored, so any review cached here is read back as a BOOK
        // review.
        fun fromDomain(domainModel: RichReview) = CachedBookReview(
            reviewId = domainModel.id,
            bookId = domainModel.resourceId,
            bookTitle = domainModel.resourceTitle,
            bookAvatar = domainModel.resourceAvatar,
            uid = domainModel.uid,
            title = domainModel.title,
            content = domainModel.content,
            intro = domainModel.intro,
            created = domainModel.created.toString()
        )
    }
}
