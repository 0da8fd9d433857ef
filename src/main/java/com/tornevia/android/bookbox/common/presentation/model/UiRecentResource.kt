/*
 * Display data for a recent resource: platform rating as text, user rating as integer.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiRecentResource(
    val id: Long,
    val avatar: String,
    val title: String,
    val platformRating: String,
    val rating: Int,
)
