/*
 * Editor action result: whether it is loading, the resulting WatchingTime, and any failure wrapped
 * in Event.
 */
package com.tornevia.android.bookbox.watchingtimeeditor.presentation

import com.tornevia.android.bookbox.common.domain.model.WatchingTime
import com.tornevia.android.bookbox.common.presentation.Event

/**
 * The defaults give an idle state with no result and no failure.
 */
data class EditorActionState(
    val loading: Boolean = false,
    val watchingTime: WatchingTime? = null,
    val failure: Event<Throwable>? = null
)
