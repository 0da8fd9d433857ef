package com.tornevia.android.bookbox.common.presentation.model

/**
 * Book tags with name and count
 *
 */
data class UiTagWithCount(
    val name: String,
    val count: Int,
)
