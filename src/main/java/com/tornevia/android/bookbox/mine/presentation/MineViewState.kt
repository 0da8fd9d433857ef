/*
 * Mine screen state: it starts as loading, and a failure is wrapped in an Event.
 */
package com.tornevia.android.bookbox.mine.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class MineViewState(
    val loading: Boolean = true,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val topCard: UiTopCard = UiTopCard(),
)
