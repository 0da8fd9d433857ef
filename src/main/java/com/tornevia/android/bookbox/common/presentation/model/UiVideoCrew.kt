/*
 * Holds one crew member's id, name, avatar, intro and role, all required.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiVideoCrew(
    val id: Long,
    val name: String,
    val avatar: String,
    val intro: String,
    val role: String
)
