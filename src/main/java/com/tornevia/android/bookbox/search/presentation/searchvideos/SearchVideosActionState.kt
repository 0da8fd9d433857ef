/*
 * Holds whether a video search action is loading, and its failure wrapped in an Event, if any.
 */
package com.tornevia.android.bookbox.search.presentation.searchvideos

import com.tornevia.android.bookbox.common.presentation.Event

data class SearchVideosActionState(
    val loading: Boolean = false,
    val failure: Event<Throwable>? = null
)
