/*
 * Screen state holding the list-head loading flag and the current search query, which starts
 * empty.
 */
package com.tornevia.android.bookbox.importcollection.presentation

data class ImportCollectionViewState(
    val listHeadLoading: Boolean = false,
    val query: String = "",
)
