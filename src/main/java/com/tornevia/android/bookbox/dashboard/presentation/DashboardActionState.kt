/*
 * Holds dashboard action state: a loading flag and a one-shot failure event.
 */
package com.tornevia.android.bookbox.dashboard.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class DashboardActionState(
    val actionLoading: Boolean = false,
    val failure: Event<Throwable>? = null,
)
