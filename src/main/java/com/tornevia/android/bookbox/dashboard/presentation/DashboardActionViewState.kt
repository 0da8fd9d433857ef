/*
 * Tracks delete-account progress with loading and success flags plus an optional Event-wrapped
 * failure; defaults mean idle.
 */
package com.tornevia.android.bookbox.dashboard.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class DashboardActionViewState(
    val deleteAccountLoading: Boolean = false,
    val deleteAccountSuccess: Boolean = false,
    val deleteAccountFailure: Event<Throwable>? = null
)
