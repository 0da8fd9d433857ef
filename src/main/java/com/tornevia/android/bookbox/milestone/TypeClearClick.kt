package com.tornevia.android.bookbox.milestone

// Selecting an empty type clears the type filter.
internal class TypeClearClick(private val onClickType: (String) -> Unit) : () -> Unit {
    /**
     * Selection is tested with isBlank, so this empty value shows as selected.
     */
    override fun invoke() = onClickType("")
}
