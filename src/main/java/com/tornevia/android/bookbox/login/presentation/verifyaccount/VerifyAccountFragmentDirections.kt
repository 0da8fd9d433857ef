/*
 * Builds the navigation request that takes a passport and a verification code from the
 * verify-account screen to the reset-password screen. Callers get it only through the companion
 * factory.
 */
package com.tornevia.android.bookbox.login.presentation.verifyaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.tornevia.android.bookbox.R

class VerifyAccountFragmentDirections private constructor() {
    private data class ActionToResetPasswordFragment(val passport: String, val code: String) : NavDirections {
        override fun getActionId() = R.id.action_to_resetPasswordFragment

        /**
         * Each call builds a new Bundle that holds both strings under the keys passport and code.
         */
        override fun getArguments() = Bundle().apply {
            putString("passport", this@ActionToResetPasswordFragment.passport)
            putString("code", this@ActionToResetPasswordFragment.code)
        }
    }

    companion object {
        fun actionToResetPasswordFragment(passport: String, code: String): NavDirections = ActionToResetPasswordFragment(passport, code)
    }
}
