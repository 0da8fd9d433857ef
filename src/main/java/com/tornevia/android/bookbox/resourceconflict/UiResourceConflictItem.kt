/*
 * Immutable display model for one resource in a conflict list.
 */
package com.tornevia.android.bookbox.resourceconflict

/**
 * Equality compares all nine fields.
 */
data class UiResourceConflictItem(
    val id: Int,
    val lejiId: Long,
    val avatar: String,
    val title: String,
    val caption: String,
    val sourceName: String,
    val marked: Boolean,
    val markedDesc: String,
    val markedRating: Float
)
