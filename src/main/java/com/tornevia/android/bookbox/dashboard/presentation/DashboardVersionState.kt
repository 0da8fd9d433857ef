/*
 * Holds a new-version flag plus an optional Event-wrapped failure, defaulting to false and null.
 */
package com.tornevia.android.bookbox.dashboard.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class DashboardVersionState(
    val hasNewVersion: Boolean = false,
    val failure: Event<Throwable>? = null
)
