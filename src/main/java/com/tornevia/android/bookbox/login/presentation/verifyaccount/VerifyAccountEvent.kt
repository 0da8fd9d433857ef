/*
 * Events the verify-account screen sends to its view model.
 */
package com.tornevia.android.bookbox.login.presentation.verifyaccount

sealed class VerifyAccountEvent {
    data class SendCode(val passport: String) : VerifyAccountEvent()
}
