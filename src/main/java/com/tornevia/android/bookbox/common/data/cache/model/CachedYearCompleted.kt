package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.PrimaryKey
import androidx.room.Entity
import androidx.room.ColumnInfo

/**
 * Cache row with date kept as text and resourceType as an Int.
 */
@Entity(tableName = "cached_year_completed")
data class CachedYearCompleted(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val uid: Long,
    val year: Int,
    val resourceId: Long,
    @ColumnInfo(name = "type") val resourceType: Int,
    val date: String,
)
