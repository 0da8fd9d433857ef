/*
 * Holds everything the tag screen renders as one value. Its defaults describe a screen before its
 * first load, with no tags checked and no dialog or snackbar.
 */
package com.tornevia.android.bookbox.usertagsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiTag

data class UserTagSquareUiState (
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiTag> = emptyList(),
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val checkedTags: Set<String> = setOf(),
    val showDeletePrompt: Boolean = false,
)
