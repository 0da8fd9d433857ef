/*
 * Immutable state holding the links, their count as text, and an optional error.
 */
package com.tornevia.android.bookbox.setresourcelink.presentation

data class SetResourceLinkViewState(
    val links: List<String> = emptyList(),
    val linkCount: String = "",
    val linkError: String? = null
)
