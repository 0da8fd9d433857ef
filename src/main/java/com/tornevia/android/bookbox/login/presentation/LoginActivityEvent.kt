/*
 * Events that LoginViewModel.handleEvent accepts; privacy agreement is the only one.
 */
package com.tornevia.android.bookbox.login.presentation

sealed class LoginActivityEvent {
    object AgreePrivacy : LoginActivityEvent()
}
