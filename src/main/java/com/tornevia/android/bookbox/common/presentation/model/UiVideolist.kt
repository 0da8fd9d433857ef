/*
 * Display model for a video list whose avatar field holds several image references.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiVideolist(
    val id: Long,
    val title: String,
    val avatar: List<String>,
    val subtitle: String,
    val isPublic: Boolean = false
)
