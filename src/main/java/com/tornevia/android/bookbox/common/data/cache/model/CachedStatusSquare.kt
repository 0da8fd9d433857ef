/*
 * Caches a UserStatus in the status_square table, keyed by its status code plus one, with the
 * avatar list packed into one comma-joined string.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.Status
import com.tornevia.android.bookbox.common.domain.model.UserStatus

@Entity(tableName = "status_square")
data class CachedStatusSquare(
    @PrimaryKey
    val status: Int,
    val avatar: String,
    val childCount: Int,
    val resourceType: Int
) {
    /**
     * Subtracts the one that fromDomain added, e.g. key 1 becomes code 0. Splitting on commas
     * turns "a,b" back into [a, b], but resourceType is not carried back.
     */
    fun toDomain() = UserStatus(
        Status.fromCode(status-1), childCount, avatar.split(",")
    )
    companion object {
        // Since status alone is the primary key, there is one row per status whatever the
        // resourceType.
        fun fromDomain(domainModel: UserStatus, resourceType: ResourceType) = CachedStatusSquare(
            domainModel.status.code+1,
            avatar = domainModel.avatar.joinToString(","),
            childCount = domainModel.childCount,
            resourceType = resourceType.code
        )
    }
}
