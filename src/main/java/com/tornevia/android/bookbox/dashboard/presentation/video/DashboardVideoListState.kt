/*
 * Holds immutable screen state for the dashboard video list: a loading footer, dashboard data and
 * two ranked resource lists.
 */
package com.tornevia.android.bookbox.dashboard.presentation.video

import com.tornevia.android.bookbox.common.presentation.model.UiDashboardBase
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiResourceWithTotals

/**
 * Every property has a default, so calling the constructor with no arguments gives a starting
 * state with both rank lists empty.
 */
data class DashboardVideoListState(
    val loading: UiFootLoading = UiFootLoading(),
    val dashboard: UiDashboardBase = UiDashboardBase(),
    val completedRank: List<UiResourceWithTotals> = emptyList(),
    val timeRank: List<UiResourceWithTotals> = emptyList(),
)
