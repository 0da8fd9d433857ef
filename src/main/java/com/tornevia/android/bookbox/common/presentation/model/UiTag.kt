package com.tornevia.android.bookbox.common.presentation.model

/**
 * A tag as the tag lists show it: its name and the description of its count.
 */
data class UiTag(
    val name: String,
    val countDesc: String,
)
