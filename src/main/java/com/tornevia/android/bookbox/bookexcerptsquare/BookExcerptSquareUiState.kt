/*
 * Holds the screen's immutable state. Its defaults describe a fresh screen: loading not started,
 * zero totals, an empty list, both flags false and no snackbar.
 */
package com.tornevia.android.bookbox.bookexcerptsquare

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BookExcerptSquareUiState (
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiBookExcerpt> = listOf(),
    val listHeadLoading: Boolean = false,
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
