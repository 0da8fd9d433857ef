/*
 * Immutable air date editor screen state, where every field has a default value.
 */
package com.tornevia.android.bookbox.airdateEditor

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class AirDateEditorUiState(
    val videoAvatar: String = "",
    val videoTitle: String = "",
    val videoCaption: String = "",
    val episodes: List<UiEp> = emptyList(),
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val firstEp: String = "",
    val lastEp: String = "",
)
