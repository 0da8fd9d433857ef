/*
 * Holds the crew editor screen's immutable state: form text fields, loading flags and an optional
 * snackbar, plus a title and status flags derived from them.
 */
package com.tornevia.android.bookbox.creweditor

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class CrewEditorUiState(
    val isEditMode: Boolean = true,
    val detailLoadingState: LoadingState = LoadingState.Loading,
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val name: String = "",
    val avatarUrl: String = "",
    val intro: String = "",
    val officialUrl: String = "",
) {
    /**
     * isEditMode defaults to true, so a default state shows the edit title until isEditMode is set
     * to false.
     */
    val barTitle: String
        get() = if (isEditMode) "编辑演职员" else "新建演职员"
    /**
     * Recomputed from detailLoadingState on each read; that field starts as Loading, so a default
     * state reports loading.
     */
    val isLoading: Boolean
        get() = detailLoadingState is LoadingState.Loading
    val isSuccess: Boolean
        get() = detailLoadingState is LoadingState.Success
}
