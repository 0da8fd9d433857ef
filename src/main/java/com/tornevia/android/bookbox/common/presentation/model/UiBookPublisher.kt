/*
 * Pairs a title and a subtitle line for showing a book publisher.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiBookPublisher(
    val title: String,
    val subtitle: String
)
