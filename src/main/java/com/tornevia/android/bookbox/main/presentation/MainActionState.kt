/*
 * Holds the outcomes of main-screen actions: a loading flag, plus optional dialog, success and
 * failure values, each wrapped in Event.
 */
package com.tornevia.android.bookbox.main.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class MainActionState(
    val loading: Boolean = false,
    val dialog: Event<Dialog>? = null,
    val success: Event<Success>? = null,
    val failure: Event<Throwable>? = null,
) {
    enum class Dialog {
        LOGIN, LOGOUT, NEW_VERSION
    }
    enum class Success {
        LOGOUT, CURRENT_IS_LATEST_VERSION
    }
}
