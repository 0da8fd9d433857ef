/*
 * Immutable snapshot of the cover URL choices and the checked one.
 */
package com.tornevia.android.bookbox.coverselector

data class CoverSelectorUiState(
    val covers: List<String> = emptyList(),
    val checkedItem: String = ""
)
