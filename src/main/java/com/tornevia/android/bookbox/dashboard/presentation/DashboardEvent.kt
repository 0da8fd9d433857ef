/*
 * Two singleton dashboard events, Initial and Retry, form a sealed hierarchy.
 */
package com.tornevia.android.bookbox.dashboard.presentation

sealed class DashboardEvent {
    object Retry : DashboardEvent()

    object Initial : DashboardEvent()
}
