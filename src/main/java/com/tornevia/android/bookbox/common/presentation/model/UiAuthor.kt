/*
 * Immutable author record holding the text fields a screen displays.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiAuthor(
    val id: Long,
    val name: String,
    val avatar: String,
    val intro: String,
    val role: String,

)
