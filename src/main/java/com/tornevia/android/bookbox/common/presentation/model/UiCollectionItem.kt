/*
 * Holds one collection item's display fields; apart from the numeric progress and the edit-button
 * flag, every field is a string.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiCollectionItem(
    val id: Long,
    val avatar: String,
    val platformRating: String,
    val title: String,
    val caption: String,
    val collectedTime: String,
    val review: String,
    val progressValue: Float,
    val progressLabel: String,
    val markedText: String,
    val showEditButton: Boolean
)
