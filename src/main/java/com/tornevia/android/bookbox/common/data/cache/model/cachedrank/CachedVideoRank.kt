/*
 * Room entity for a video rank, where rankId is a primary key the caller supplies because Room
 * never auto-generates it.
 */
package com.tornevia.android.bookbox.common.data.cache.model.cachedrank

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CachedVideoRank(
    @PrimaryKey(autoGenerate = false) val rankId: Long,
    val uid: Long,
    val name: String,
    val ranks: String,
    val created: String
)
