/*
 * Defines the verify-account screen's one event, which sends a code for the given passport.
 */
package com.tornevia.android.bookbox.resetpwd.presentation.verifyaccount

sealed class VerifyAccountEvent{
    data class SendCode(val passport: String) : VerifyAccountEvent()
}
