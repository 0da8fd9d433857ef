/*
 * Immutable state of the video search, whose defaults describe an empty, idle search with nothing
 * checked and no snackbar.
 */
package com.tornevia.android.bookbox.serieseditor

import com.tornevia.android.bookbox.common.presentation.model.UiSimpleResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class SearchVideoUiState(
    val query: String = "",
    val items: List<UiSimpleResource> = emptyList(),
    val searchLoading: Boolean = false,
    val submitLoading: Boolean = false,
    val success: Boolean = false,
    val checkedIds: List<Long> = emptyList(),
    val snackbarState: UiSnackbarState? = null
)
