/*
 * Defines the two book dashboard intents: retry after a failure and refresh.
 */
package com.tornevia.android.bookbox.dashboard.presentation.book

sealed class DashboardBookEvent {
    object Retry: DashboardBookEvent()
    object Refresh: DashboardBookEvent()
}
