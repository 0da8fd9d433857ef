/*
 * Holds the selected tab index, which is 0 by default.
 */
package com.tornevia.android.bookbox.bookcontainer.presentation

data class BookContainerViewState(
    val tab: Int = 0
)
