/*
 * Maps the Room table "book_tag" to and from CommonTag, storing one row per tag, book and uid
 * combination.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedbook

import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.domain.model.CommonTag

/**
 * The composite key lets one tag id appear for many books and users. ColumnInfo keeps the column
 * names bookId and uid despite the prefixed property names.
 */
@Entity(tableName = "book_tag", primaryKeys = ["tagId", "bookId", "uid"])
data class CachedBookTag(
    val tagId: Long,
    @ColumnInfo(name = "bookId") val tagBookId: Long,
    @ColumnInfo(name = "uid") val tagUid: Long,
    @ColumnInfo(name = "tag") val name: String
) {

    /**
     * The fifth CommonTag argument is not stored, so it is always rebuilt as 0.
     */
    fun toDomain() = CommonTag(tagId, tagBookId, tagUid, name, 0)

    companion object {
        fun fromDomain(domain: CommonTag) = CachedBookTag(
            tagId = domain.id,
            tagBookId = domain.resourceId,
            name = domain.name,
            tagUid = domain.uid
        )
    }
}
