/*
 * Immutable value with a single ownership flag that is false unless set.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

data class BookDetailMenuState(
    val isOwner: Boolean = false,
)
