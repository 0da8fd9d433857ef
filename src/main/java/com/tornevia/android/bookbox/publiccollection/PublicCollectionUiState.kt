/*
 * Holds the public booklist screen state, replaced through copy on each change; its NotYet default
 * lets Initial start the first load.
 */
package com.tornevia.android.bookbox.publiccollection

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCommonCollection
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class PublicCollectionUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiCommonCollection> = emptyList(),
    val snackbarState: UiSnackbarState? = null,
)
