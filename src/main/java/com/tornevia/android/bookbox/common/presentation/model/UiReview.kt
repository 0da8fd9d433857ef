/*
 * Carries a review for display, optionally tied to a resource; only id, title, intro and created
 * are required, the rest default.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiReview(
    val id: Long,
    val title: String,
    val intro: String,
    val created: String,
    val resourceId: Long = 0,
    val resourceTitle: String = "",
    val resourceAvatar: String = "",
    val showChip: Boolean = false
)
