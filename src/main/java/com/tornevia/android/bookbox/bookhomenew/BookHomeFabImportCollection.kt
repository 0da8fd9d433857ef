/*
 * Click handler that first sets the shared floating-action flag to false, hiding the menu, and
 * then runs the import-collection callback.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.runtime.MutableState

private class BookHomeFabImportCollection(
    private val showFloatingAction: MutableState<Boolean>,
    private val onClickImportCollection: () -> Unit
) : () -> Unit {
    override fun invoke() {
        showFloatingAction.value = false
        onClickImportCollection()
    }
}
