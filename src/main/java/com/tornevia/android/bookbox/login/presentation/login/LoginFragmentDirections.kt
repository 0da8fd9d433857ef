/*
 * Builds the navigation actions that leave the login screen, each wrapping a navigation graph
 * action id with no arguments. The private constructor leaves the companion factories as the only
 * way in.
 */
package com.tornevia.android.bookbox.login.presentation.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.tornevia.android.bookbox.R

class LoginFragmentDirections private constructor() {

  companion object {
    fun actionToRegister(): NavDirections = ActionOnlyNavDirections(R.id.action_to_register)

    fun actionToVerifyAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_to_verify_account)

    fun actionToFeedback(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feedback)
  }
}
