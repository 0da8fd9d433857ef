/*
 * Shelf id and title; contain is a var, settable after construction.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiBookshelfWithBook(
        val id: Long,
        val title: String,
        var contain: Boolean)
