/*
 * Immutable bookshelf value: id, title, avatar strings and book count.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiBookshelf(
        val id: Long,
        val title: String,
        val avatar: List<String>,
        val bookCount: Int
)
