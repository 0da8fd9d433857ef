/*
 * Events the book tab view model accepts; SelectedTab carries a tab position.
 */
package com.tornevia.android.bookbox.booktab.presentation.booktab

sealed class BookTabEvent {
    data class SelectedTab(val tab: Int): BookTabEvent()
}
