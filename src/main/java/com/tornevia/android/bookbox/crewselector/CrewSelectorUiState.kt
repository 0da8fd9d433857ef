/*
 * Immutable state for the crew selector; every field has a default, so CrewSelectorUiState()
 * yields an empty, non-loading state, and data-class copy produces updated versions.
 */
package com.tornevia.android.bookbox.crewselector

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiVideoCrew

data class CrewSelectorUiState(
    val query: String = "",
    val searchLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val checkedIds: List<Long> = listOf(),
    val crewItems: List<UiVideoCrew> = listOf(),
)
