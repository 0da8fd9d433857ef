/*
 * Holds profile display data; every field defaults, so an empty instance needs no arguments.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiCelebrity(
    val id: Long = 0,
    val name: String = "",
    val subtitle: String = "",
    val avatar: String = "",
    val intro: String = "",
    val isFollowing: Boolean = false,
    val officialUrl: String = ""
)
