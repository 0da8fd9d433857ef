/*
 * Lists the events the support-site screen sends to its view model: reload, or set a nullable
 * snackbar state.
 */
package com.tornevia.android.bookbox.supportsitelist

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface SupportSiteListEvent {
    data object Refresh: SupportSiteListEvent
    data class ShowSnackbar(
        val state: UiSnackbarState?
    ): SupportSiteListEvent
}
