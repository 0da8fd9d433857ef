/*
 * Immutable screen snapshot, replaced through copy with each change.
 */
package com.tornevia.android.bookbox.setresourcetag.presentation

data class SetResourceTagViewState(
    val tags: List<String> = listOf(),
    val tagCount: String = "",
    val tagError: String? = null,

    )
