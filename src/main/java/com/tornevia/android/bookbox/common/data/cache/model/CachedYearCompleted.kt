package com.tornevia.android.bookbox.common.data.cache.model

/**
 * Cache row with date kept as text and resourceType as an Int.
 */
data class CachedYearCompleted(
    val id: Long,
    val uid: Long,
    val year: Int,
    val resourceId: Long,
    val resourceType: Int,
    val date: String,
)
