/*
 * Immutable screen state: the checked items and all items, both empty until loaded.
 */
package com.tornevia.android.bookbox.updatecategory

data class UpdateCategoryUiState(
    val checkedItems: List<String> = emptyList(),
    val items: List<String> = emptyList(),
)
