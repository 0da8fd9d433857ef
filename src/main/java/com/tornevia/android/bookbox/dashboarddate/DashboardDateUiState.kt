/*
 * Immutable state for the date dialog screen; the defaults describe an empty screen.
 */
package com.tornevia.android.bookbox.dashboarddate

data class DashboardDateUiState(
    val barTitle: String = "",
    val hourItems: Map<Int, Float> = emptyMap(),
    val items: List<UiCell> = emptyList(),
    val totalDuration: Pair<String, String> = Pair("","")
)
