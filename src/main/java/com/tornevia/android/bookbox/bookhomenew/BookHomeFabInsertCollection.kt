/*
 * Click handler that first sets the shared floating-action flag to false, hiding the menu, and
 * then runs the insert-collection callback.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.runtime.MutableState

private class BookHomeFabInsertCollection(
    private val showFloatingAction: MutableState<Boolean>,
    private val onClickInsertCollection: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        showFloatingAction.value = false
        onClickInsertCollection()
    }
}
