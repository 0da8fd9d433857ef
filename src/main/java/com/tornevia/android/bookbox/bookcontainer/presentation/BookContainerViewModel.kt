/*
 * Keeps the selected tab in a mutable state field, and each SelectedTab event replaces that field
 * with a copy holding the new tab.
 */
package com.tornevia.android.bookbox.bookcontainer.presentation

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class BookContainerViewModel @Inject constructor()
    : ViewModel() {

    var state = BookContainerViewState()

    fun handleEvent(event: BookContainerEvent) = when(event) {
        is BookContainerEvent.SelectedTab -> onNewTab(event.tab)
    }

    private fun onNewTab(tab: Int) {
        state = state.copy(tab = tab)
    }
}
