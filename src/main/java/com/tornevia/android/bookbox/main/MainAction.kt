/*
 * Closed set of main-screen actions held in MainUiState.action; only ShowNewAppVersion carries
 * data, as three strings.
 */
package com.tornevia.android.bookbox.main

sealed interface MainAction {
    data object NeedLogin : MainAction
    data object ShowLogin : MainAction
    data object ClickedLogout : MainAction
    data object ShowLogout : MainAction
    data class ShowNewAppVersion(
        val downloadUrl: String,
        val versionName: String,
        val log: String,
    ) : MainAction
}
