/*
 * Builds the navigation for the three routes that leave login. Each one wraps only an action id,
 * so the destination receives no arguments.
 */
package com.tornevia.android.bookbox.login.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun actionToRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_to_register)

    fun actionToResetPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_reset_password)

    fun actionToFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feedback)
  }
}
