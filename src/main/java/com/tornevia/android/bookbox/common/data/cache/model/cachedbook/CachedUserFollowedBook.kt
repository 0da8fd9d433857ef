package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.book.BookMark
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

@Entity(
    tableName = "mark",
    primaryKeys = ["uid", "bookId"]
)
/**
 * One row per user and book, keyed by (mark_uid, mark_book_id), so saving the same pair again
 * targets the same row.
 */
data class CachedUserFollowedBook(
    @ColumnInfo(name = "uid") val markUid: Long,
    @ColumnInfo(name = "bookId") val markBookId: Long,
    @ColumnInfo(name = "status") val status: Int,
    @ColumnInfo(name = "rating") val rating: Int,
    @ColumnInfo(name = "mark_review") val review: String,
    @ColumnInfo(name = "mark_progress_desc") val progressDesc: String,
    @ColumnInfo(name = "mark_progress_value") val progressValue: Int,
    @ColumnInfo(name = "modifyTime", index = true) val statusTime: String,
    @ColumnInfo(name = "addTime") val markCreated: String,
    @ColumnInfo(name = "mark_public") val isPublic: Boolean,
) {
    /**
     * Timestamps are stored as text; an unparseable or empty string comes back through
     * parseInstantOrEpoch rather than failing the read.
     */
    fun toDomain() = BookMark(
        uid = markUid,
        bookId = markBookId,
        status = Status.fromCode(status),
        review = review,
        rating = rating,
        progressDesc = progressDesc,
        progressValue = progressValue,
        statusTime = DateTimeUtils.parseInstantOrEpoch(statusTime),
        created = DateTimeUtils.parseInstantOrEpoch(markCreated),
        isPublic = isPublic
    )
    companion object {
        // Status is persisted as its numeric code and read back with Status.fromCode, so existing
        // codes must keep their meaning. Instants are written with toString so they round-trip
        // through parseInstantOrEpoch.
        fun fromDomain(domainModel: BookMark) = CachedUserFollowedBook(
            markUid = domainModel.uid,
            markBookId = domainModel.bookId,
            status = domainModel.status.code,
            rating = domainModel.rating,
            review = domainModel.review,
            progressDesc = domainModel.progressDesc,
            progressValue = domainModel.progressValue,
            statusTime = domainModel.statusTime.toString(),
            markCreated = domainModel.created.toString(),
            isPublic = domainModel.isPublic
        )
    }
}
