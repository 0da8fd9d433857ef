/*
 * Closed set of seven main-screen events, so an exhaustive when over MainEvent must handle each
 * one; only CheckAppUpgrade and ShowSnackbar carry data.
 */
package com.tornevia.android.bookbox.main

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface MainEvent {
    data object GetMe : MainEvent
    data class CheckAppUpgrade(val isAuto: Boolean) : MainEvent
    data object ShowLogoutDialog : MainEvent

    data object DismissDialog : MainEvent
    data object Logout : MainEvent

    data class ShowSnackbar(
        val state: UiSnackbarState
    ) : MainEvent

    data object DismissSnackbar : MainEvent
}
