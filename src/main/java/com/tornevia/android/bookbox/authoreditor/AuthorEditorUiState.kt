/*
 * Immutable state for the author create-or-edit screen: form fields, loading flags and an optional
 * snackbar, plus a title and loading checks derived from them.
 */
package com.tornevia.android.bookbox.authoreditor

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class AuthorEditorUiState(
    val isEditMode : Boolean = true,
    val name : String = "",
    val avatarUrl : String = "",
    val intro : String = "",
    val officialUrl : String = "",
    val detailLoadingState: LoadingState = LoadingState.Loading,
    val avatarLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false
) {
    val barTitle get() = if (isEditMode) "编辑作者" else "新建作者"
    /**
     * A default state reports isLoading as true because detailLoadingState starts as Loading; any
     * state other than Loading or Success makes both checks false.
     */
    val isLoading get() = detailLoadingState is LoadingState.Loading
    val isSuccess get() = detailLoadingState is LoadingState.Success
}
