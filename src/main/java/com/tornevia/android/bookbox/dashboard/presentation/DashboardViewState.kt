/*
 * Immutable dashboard screen state: progress and outcome flags, an optional failure wrapped in an
 * Event, two cards and a list of tags with counts.
 */
package com.tornevia.android.bookbox.dashboard.presentation

import com.tornevia.android.bookbox.common.presentation.Event
import com.tornevia.android.bookbox.common.presentation.model.UiTagWithCount

/**
 * The defaults describe the first render, which is loading with empty cards and no tags.
 */
data class DashboardViewState(
    val loading: Boolean = true,
    val success: Boolean = false,
    val failure: Event<Throwable>? = null,
    val topCard: UiTopCard = UiTopCard(),
    val dashboardCard: UiDashboardCard = UiDashboardCard(),
    val tags: List<UiTagWithCount> = listOf(),
)
