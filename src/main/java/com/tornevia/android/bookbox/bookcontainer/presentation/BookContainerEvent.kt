package com.tornevia.android.bookbox.bookcontainer.presentation

/**
 * What the book container sends to its view model: the tab the user selected.
 */
sealed interface BookContainerEvent {
    /**
     * Sent on each tab selection, carrying the selected tab as an Int.
     */
    data class SelectedTab(val tab: Int) : BookContainerEvent
}
