package com.tornevia.android.bookbox.supportsitelist

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite

/**
 * The default state reports success; requestItems replaces it with Loading as the view model
 * starts.
 */
data class SupportSiteListUiState(
    val loadingState: LoadingState = LoadingState.Success(),
    val items: List<UiSupportSite> = emptyList(),
    val snackbarState : UiSnackbarState? = null,
)
