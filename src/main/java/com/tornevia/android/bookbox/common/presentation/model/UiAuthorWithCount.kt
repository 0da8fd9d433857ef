/*
 * Immutable value pairing an author name with an integer count.
 */
package com.tornevia.android.bookbox.common.presentation.model

data class UiAuthorWithCount(
    val name: String,
    val count: Int
)
