/*
 * Outcomes of the login check: proceed to book home, or require login.
 */
package com.tornevia.android.bookbox.welcome.presentation

enum class WelcomeViewState {
    UserIsLogin,
    NeedLogin
}
