/*
 * Holds one immutable snapshot of author selector state; every field has a default, so a
 * no-argument instance is empty and idle.
 */
package com.tornevia.android.bookbox.authorselector

import com.tornevia.android.bookbox.common.presentation.model.UiAuthor
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class AuthorSelectorUiState(
    val query: String = "",
    val searchLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val checkedIds: List<Long> = emptyList(),
    val authorItems: List<UiAuthor> = emptyList(),
)
