/*
 * Holds the selected tab as plain state, replaced on each SelectedTab event; the fragment reads
 * state directly instead of observing it.
 */
package com.tornevia.android.bookbox.booktab.presentation.booktab

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class BookTabFragmentViewModel @Inject constructor(): ViewModel() {

    var state: BookTabViewState = BookTabViewState()

    fun handleEvent(event: BookTabEvent) {
        when(event) {
            is BookTabEvent.SelectedTab -> onNewTab(event.tab)
        }
    }

    private fun onNewTab(tab: Int) {
        state = state.copy(tab = tab)
    }
}
