/*
 * Holds the minimal display data for one resource, with the avatar as a string.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiSimpleResource(
    val id: Long,
    val avatar: String,
    val title: String,
    val caption: String
)
