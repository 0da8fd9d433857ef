/*
 * Caches links between a parent resource and a related child resource, with both types stored as
 * integer ResourceType codes and the creation instant stored as text. Rows are written from domain
 * RelevantSubject values. To read them back, the caller's current user id must be given, because
 * the domain value's owner flag is not kept in the row.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.utils.DateTimeUtils

/**
 * The parent fields are stored in the columns subjectId and subjectType. The table takes its name
 * from the class.
 */
@Entity
data class CachedRelevantSubject(
    @PrimaryKey val id: Long,
    val uid: Long,
    @ColumnInfo(name = "subjectId") val parentId: Long,
    @ColumnInfo(name = "subjectType") val parentType: Int,
    val childId: Long,
    val childType: Int,
    val childTitle: String,
    val childAvatar: String,
    val childCaption: String,
    val relevant: String,
    val created: String,
) {
    /**
     * owner is not stored; it is derived on each read by comparing the row's uid with the
     * caller's current user id.
     */
    fun toDomain(currentUid: Long) = RelevantSubject(
        id = id,
        uid = uid,
        parentId = parentId,
        parentType = ResourceType.from(parentType),
        childId = childId,
        childType = ResourceType.from(childType),
        childTitle = childTitle,
        childAvatar = childAvatar,
        childCaption = childCaption,
        relevant = relevant,
        created = DateTimeUtils.parseInstantOrEpoch(created),
        owner = currentUid == uid
    )

    companion object {
        fun fromDomain(domainModel: RelevantSubject) = CachedRelevantSubject(
            id = domainModel.id,
            uid = domainModel.uid,
            parentId = domainModel.parentId,
            parentType = domainModel.parentType.code,
            childId = domainModel.childId,
            childType = domainModel.childType.code,
            childTitle = domainModel.childTitle,
            childAvatar = domainModel.childAvatar,
            childCaption = domainModel.childCaption,
            relevant = domainModel.relevant,
            created = domainModel.created.toString(),
        )
    }
}
