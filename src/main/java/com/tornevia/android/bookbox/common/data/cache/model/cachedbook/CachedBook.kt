/*
 * Maps the Room table "book" to and from the domain Book model, one row per book. List-like fields
 * (authors, chapters, links, platform rating) are flattened into single string columns through
 * DataHelper on the way in and rebuilt on the way out. The book type is stored as its integer
 * code. Created is written with toString and read back with parseInstantOrEpoch, so the two
 * formats must agree or round-tripped rows fall back to the minimum instant.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import androidx.room.PrimaryKey
import androidx.room.Entity
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.DataHelper
import com.tornevia.android.bookbox.common.domain.model.book.Book
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

/**
 * Only bookId is the primary key, so uid is not part of row identity: two books with the same id
 * but different uid cannot both exist in this table.
 */
@Entity(tableName = "book")
data class CachedBook(
    @PrimaryKey val bookId: Long,
    val uid: Long,
    val title: String,
    val subtitle: String,
    val author: String,
    val avatar: String,
    val country: String,
    val publisher: String,
    val originalName: String,
    val alias: String,
    val presenter: String,
    val publishTime: String,
    val pages: Int,
    val price: String,
    val paperback: String,
    val series: String,
    val isbn: String,
    val desc: String,
    val chapters: String,
    val chapterCount: Int,
    val sourceUrl: String,
    val sourceName: String,
    val links: String,
    val created: String,
    val platformRating: String,
    val dataIsReady: Boolean,
    val type: Int,
    val releasing: Boolean
) {

    /**
     * Ownership is not stored in this row, so isOwner keeps its default false and must be filled
     * in elsewhere. Created is parsed with parseInstantOrEpoch, so an empty or unparseable
     * value becomes the minimum instant rather than failing.
     */
    fun toDomain() = Book(
        id = bookId,
        uid = uid,
        title = title,
        subtitle = subtitle,
        avatar = avatar,
        authorsName = DataHelper.coverStringToList(author),
        country = country,
        publisher = publisher,
        publishTime = publishTime,
        pages = pages,
        desc = desc,
        created = DateTimeUtils.parseInstantOrEpoch(created),
        chapterCount = chapterCount,
        chapters = DataHelper.resumeChapters(chapters),
        links = DataHelper.resumeLinks(links),
        sourceName = sourceName,
        sourceUrl = sourceUrl,
        originalName = originalName,
        alias = alias,
        presenter = presenter,
        price = price,
        paperback = paperback,
        series = series,
        isbn = isbn,
        type = BookType.from(type),
        platformRating = DataHelper.resumePlatformRating(platformRating),
        dataIsReady = dataIsReady,
        isReleasing = releasing
    )

    companion object {
        // Domain fields with no column here, such as isOwner, are dropped. A book saved and
        // reloaded comes back with their defaults.
        fun fromDomain(domainModel: Book) = CachedBook(
            bookId = domainModel.id,
            uid = domainModel.uid,
            title = domainModel.title,
            subtitle = domainModel.subtitle,
            author = domainModel.authorString,
            avatar = domainModel.avatar,
            country = domainModel.country,
            publisher = domainModel.publisher,
            originalName = domainModel.originalName,
            alias = domainModel.alias,
            presenter = domainModel.presenter,
            publishTime = domainModel.publishTime,
            price = domainModel.price,
            paperback = domainModel.paperback,
            series = domainModel.series,
            isbn = domainModel.isbn,
            desc = domainModel.desc,
            chapters = domainModel.chaptersString,
            chapterCount = domainModel.chapterCount,
            pages = domainModel.pages,
            sourceName = domainModel.sourceName,
            sourceUrl = domainModel.sourceUrl,
            created = domainModel.created.toString(),
            links = DataHelper.storeLinks(domainModel.links),
            platformRating = DataHelper.storePlatformRating(domainModel.platformRating),
            type = domainModel.type.code,
            dataIsReady = domainModel.dataIsReady,
            releasing = domainModel.isReleasing
        )
    }
}
