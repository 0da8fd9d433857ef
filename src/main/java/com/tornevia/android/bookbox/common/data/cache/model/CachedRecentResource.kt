/*
 * Stores recently opened resources as Room rows and turns them back into domain RecentResource
 * values, with the resource type kept as its integer code.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.RecentResource

/**
 * The key is the pair of type and id, so a resource is held once per type. The column names differ
 * from the property names.
 */
@Entity(primaryKeys = ["type", "networkId"])
data class CachedRecentResource(
    @ColumnInfo(name = "type") val resourceType: Int,
    @ColumnInfo(name = "networkId") val resourceId: Long,
    val cover: String,
    val title: String,
    val caption: String,
    val timestamp: Long,
) {
    fun toDomain(): RecentResource {
        return RecentResource(
            type = ResourceType.from(resourceType),
            id = resourceId,
            title = title,
            cover = cover,
            caption = caption,
            timestamp = timestamp
        )
    }

    companion object {

        /**
         * The arguments are positional, so their order must follow the constructor, with cover
         * before title.
         */
        fun fromDomain(domainModel: RecentResource): CachedRecentResource {
            return CachedRecentResource(
                domainModel.type.code,
                domainModel.id,
                domainModel.cover,
                domainModel.title,
                domainModel.caption,
                domainModel.timestamp
            )
        }
    }
}
