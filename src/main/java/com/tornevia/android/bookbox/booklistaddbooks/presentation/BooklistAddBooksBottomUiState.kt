/*
 * Bottom bar state: checked-book count plus loading flag.
 */
package com.tornevia.android.bookbox.booklistaddbooks.presentation

data class BooklistAddBooksBottomUiState(
    val checkedCount: Int = 0,
    val loading: Boolean = false
) {
    /**
     * Disabled while loading or when nothing is checked.
     */
    val buttonDisable: Boolean
        get() = loading || checkedCount <= 0
}
