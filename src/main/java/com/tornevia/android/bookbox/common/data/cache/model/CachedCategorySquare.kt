/*
 * Room row caching a resource category, keyed by name plus resource type so the same name can be
 * stored once for each type. The avatar list is kept as one comma-joined string and split back
 * when read.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity
import androidx.room.ColumnInfo
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.ResourceCategory

@Entity(tableName = "category_square", primaryKeys = ["name", "bookType"])
data class CachedCategorySquare(
    val name: String,
    val avatar: String,
    val childCount: Int,
    @ColumnInfo(name = "bookType") val resourceType: Int,
) {
    /**
     * An empty avatar list is written as "" and reads back as a list holding one empty string.
     */
    fun toDomain(): ResourceCategory = ResourceCategory(
        name = name,
        avatar = avatar.split(","),
        childCount = childCount,
    )

    companion object {
        fun fromDomain(domainModel: ResourceCategory, resourceType: ResourceType): CachedCategorySquare =
            CachedCategorySquare(
                name = domainModel.name,
                avatar = domainModel.avatar.joinToString(","),
                childCount = domainModel.childCount,
                resourceType = resourceType.code,
            )
    }
}
