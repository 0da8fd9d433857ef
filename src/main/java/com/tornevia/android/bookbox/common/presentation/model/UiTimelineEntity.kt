/*
 * Flat display record for one timeline entry that names its parent resource; the excerpt, time,
 * review and rating fields default to empty or zero.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiTimelineEntity(
    val type: UiTimelineEntityType,
    val parentId: Long,
    val parentTitle: String,
    val parentAvatar: String,
    val id: Long,
    val title: String,
    val content: String,
    val duration: Long,
    val excerptPage: String = "",
    val time: String = "",
    val review: String = "",
    val rating: Int = 0,
)
