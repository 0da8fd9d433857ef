/*
 * Lists welcome-screen events; the only one asks for the start screen.
 */
package com.tornevia.android.bookbox.welcome.presentation

sealed class WelcomeActivityEvent {
    object DefineStartDestination: WelcomeActivityEvent()
}
