/*
 * Plain counters for the dashboard summary card; every count defaults to zero, so a new card shows
 * empty totals.
 */
package com.tornevia.android.bookbox.dashboard.presentation

data class UiDashboardCard(
    val bookCount: Int = 0,
    val bookshelfCount: Int = 0,
    val authorCount: Int = 0,
    val publisherCount: Int = 0,
    val tagCount: Int = 0,
    val wantToCount: Int = 0,
    val watchingCount: Int = 0,
    val completedCount: Int = 0,
    val pausedCount: Int = 0,
)
