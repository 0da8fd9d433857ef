package com.tornevia.android.bookbox.common.presentation.model

/**
 * Publisher with name and count
 *
 */
data class UiPublisherWithCount(
    val name: String,
    val count: Int,
)
