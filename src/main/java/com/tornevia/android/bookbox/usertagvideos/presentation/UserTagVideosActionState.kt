package com.tornevia.android.bookbox.usertagvideos.presentation

import com.tornevia.android.bookbox.common.presentation.Event

/**
 * Holds a loading flag and an optional failure wrapped in Event, defaulting to not loading and no
 * failure.
 */
data class UserTagVideosActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null
)
