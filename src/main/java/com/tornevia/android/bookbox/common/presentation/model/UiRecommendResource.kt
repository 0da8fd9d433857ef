/*
 * Holds one recommendation ready for display: the poster, when they posted and their rating and
 * comment, plus the recommended resource and its upvote state.
 */
package com.tornevia.android.bookbox.common.presentation.model

/**
 * rating is a Float, while platformRating and reviewCount are preformatted text, and reviewCount
 * defaults to empty.
 */
data class UiRecommendResource(
    val id: Long,
    val resourceId: Long,
    val userAvatar: String,
    val username: String,
    val time: String,
    val rating: Float,
    val comment: String,
    val commentSummary: String,
    val avatar: String,
    val title: String,
    val caption: String,
    val platformRating: String,
    val upCount: Int,
    val isUp: Boolean,
    val reviewCount: String = ""
)
