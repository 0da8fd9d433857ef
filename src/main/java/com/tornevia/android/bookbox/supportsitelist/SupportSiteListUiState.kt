package com.tornevia.android.bookbox.supportsitelist

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState
import com.tornevia.android.bookbox.common.presentation.model.UiSupportSite

/**
 * The default state reports a successful refresh in progress, so the first frame shows a refresh
 * indicator before requestItems replaces it with Loading.
 */
data class SupportSiteListUiState(
    val loadingState: LoadingState = LoadingState.Success(isRefreshing = true),
    val items: List<UiSupportSite> = emptyList(),
    val snackbarState : UiSnackbarState? = null,
)
