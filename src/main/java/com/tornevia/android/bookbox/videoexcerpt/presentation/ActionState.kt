/*
 * Holds an action's loading flag and its optional failure or success, each wrapped in an Event.
 */
package com.tornevia.android.bookbox.videoexcerpt.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null,
    val success: Event<Success>? = null,
){
    enum class Success{
        DELETE
    }
}
