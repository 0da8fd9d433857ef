/*
 * Room entity that links one cached video to one cached video category. The composite key allows
 * each pair only once.
 */
package com.tornevia.android.bookbox.common.data.cache.model.category

import androidx.compose.runtime.Stable
import androidx.room.ColumnInfo
import androidx.room.Entity

@Stable
@Entity(
    tableName = "cached_video_category_video_cross_ref",
    primaryKeys = ["category_id", "video_id"]
)
data class CachedVideoCategoryVideoCrossRef(
    @ColumnInfo(name = "category_id") val categoryId: Long,
    @ColumnInfo(name = "video_id") val videoId: Long,
)
