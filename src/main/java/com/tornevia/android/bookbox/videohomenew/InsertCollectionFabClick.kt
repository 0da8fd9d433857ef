/*
 * Click handler that clears the shared floating-action flag, closing the menu, then runs the
 * insert-collection callback.
 */
package com.tornevia.android.bookbox.videohomenew

import androidx.compose.runtime.MutableState

internal class InsertCollectionFabClick(
    private val onClickInsertCollection: () -> Unit,
    private val showFloatingAction: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showFloatingAction.value = false
        onClickInsertCollection()
    }
}
