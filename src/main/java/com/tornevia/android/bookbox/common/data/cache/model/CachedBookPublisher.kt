/*
 * Room row holding one publisher name per book, keyed by bookId.
 */
package com.tornevia.android.bookbox.common.data.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "books_publishers")
data class CachedBookPublisher(
    @PrimaryKey
    val bookId: Long,
    val publisher: String
)
