/*
 * Click handler that sets the shared floating-action flag to true, the reverse of the Fab handlers
 * that clear it.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.runtime.MutableState

private class BookHomeFabShow(
    private val showFloatingAction: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showFloatingAction.value = true
    }
}
