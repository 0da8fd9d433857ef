/*
 * Click handler that first sets the shared floating-action flag to false, hiding the menu, and
 * then runs the add-book callback.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.runtime.MutableState

private class BookHomeFabAddBook(
    private val showFloatingAction: MutableState<Boolean>,
    private val onClickAddBook: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showFloatingAction.value = false
        onClickAddBook()
    }
}
