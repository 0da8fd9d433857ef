/*
 * Lists the actions the main screen can request; CheckAppUpgrade carries an isAuto flag.
 */
package com.tornevia.android.bookbox.main.presentation

sealed class MainEvent {
    object GetMe : MainEvent()
    data class CheckAppUpgrade(val isAuto: Boolean) : MainEvent()
    object ShowLogoutDialog : MainEvent()
    object Logout : MainEvent()
}
