/*
 * Immutable state of that dialog: the search query, result items, loading flags, the checked item
 * id and an optional snackbar.
 */
package com.tornevia.android.bookbox.bindtmdbdialog

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSimpleResource
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BindTmdbVideoUiState(
    val query: String = "",
    val items: List<UiSimpleResource> = emptyList(),
    val listHeadLoading: Boolean = false,
    val loadingState: LoadingState = LoadingState.Success(isEnd = true),
    val checkedId: Long = 0L,
    val snackbarState: UiSnackbarState? = null,
)
