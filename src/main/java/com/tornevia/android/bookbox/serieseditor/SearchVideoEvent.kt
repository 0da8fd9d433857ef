/*
 * Sealed set of six events for the series video search: setup with a series id, a query, an item
 * check, a submit, and showing or dismissing a snackbar.
 */
package com.tornevia.android.bookbox.serieseditor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface SearchVideoEvent {
    data class Initial(val seriesId: Long) : SearchVideoEvent
    data object Submit : SearchVideoEvent
    data class CheckedItem(val id: Long) : SearchVideoEvent
    data class Search(val query: String) : SearchVideoEvent
    data class ShowSnackbar(val value: UiSnackbarState): SearchVideoEvent
    data object DismissSnackbar: SearchVideoEvent
}
