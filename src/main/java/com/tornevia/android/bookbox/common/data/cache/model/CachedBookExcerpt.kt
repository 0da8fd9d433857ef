package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.domain.model.BookExcerpt
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

@Entity(tableName = "books_excerpts")
data class CachedBookExcerpt(
    @PrimaryKey
    val id: Long,
    val uid: Long,
    val bookId: Long,
    val bookTitle: String,
    val bookAvatar: String,
    val excerpt: String,
    val review: String,
    val page: Int,
    val chapter: String,
    val chapterIndex: Int,
    val created: String
) {
    /**
     * The unnamed empty string fills BookExcerpt's sixth parameter, which this row has no column
     * for, so every cache read yields an empty string there.
     */
    fun toDomain() = BookExcerpt(
        id = id,
        uid = uid,
        bookId =bookId,
        bookTitle = bookTitle,
        bookAvatar =bookAvatar,
        "",
        excerpt = excerpt,
        review = review,
        page = page,
        chapter = chapter,
        chapterIndex = chapterIndex,
        created = DateTimeUtils.parseInstantOrEpoch(created)
    )

    companion object {
        // Copies each stored field one to one; the sixth BookExcerpt value is not read, so a round
        // trip drops it.
        fun fromDomain(domainModel: BookExcerpt) =
            CachedBookExcerpt(
                id = domainModel.id,
                uid = domainModel.uid,
                bookId =domainModel.bookId,
                bookTitle = domainModel.bookTitle,
                bookAvatar = domainModel.bookAvatar,
                excerpt = domainModel.excerpt,
                review = domainModel.review,
                page = domainModel.page,
                chapter = domainModel.chapter,
                chapterIndex = domainModel.chapterIndex,
                created = domainModel.created.toString()
            )
    }
}
