/*
 * Holds the state of the book dashboard list that the fragment copies into its controller. The
 * defaults give an empty, non-null state that can be rendered before any data arrives.
 */
package com.tornevia.android.bookbox.dashboard.presentation.book

import com.tornevia.android.bookbox.common.presentation.model.UiDashboardBase
import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiResourceWithTotals

data class DashboardBookListState(
    val loading: UiFootLoading = UiFootLoading(),
    val dashboard: UiDashboardBase = UiDashboardBase(),
    val completedRank: List<UiResourceWithTotals> = emptyList(),
    val timeRank: List<UiResourceWithTotals> = emptyList()
)
