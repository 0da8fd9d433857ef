/*
 * Holds excerpt action state: a loading flag plus one-shot failure and success events.
 */
package com.tornevia.android.bookbox.bookexcerpt.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable?>? = null,
    val success: Event<Success?>? = null) {
    /**
     * DELETE is the only success outcome.
     */
    enum class Success{
        DELETE
    }
}
