/*
 * Login activity state, in which both flags start as false.
 */
package com.tornevia.android.bookbox.login.presentation

data class LoginActivityViewState(
    val agreePrivacy: Boolean = false,
    val exit: Boolean = false,
)
