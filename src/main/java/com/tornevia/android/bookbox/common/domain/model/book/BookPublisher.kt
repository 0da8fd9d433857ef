/*
 * Immutable pair of a title and its childCount, with no logic of its own.
 */
package com.tornevia.android.bookbox.common.domain.model.book

data class BookPublisher(
    val title: String,
    val childCount: Int
)
