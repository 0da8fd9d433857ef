/*
 * Two stateless singleton events for agreeing or disagreeing with privacy.
 */
package com.tornevia.android.bookbox.login

sealed interface LoginActivityEvent {
    object AgreePrivacy: LoginActivityEvent
    object DisagreePrivacy: LoginActivityEvent
}
