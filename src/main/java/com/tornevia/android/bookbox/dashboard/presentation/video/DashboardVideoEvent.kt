/*
 * User actions sent to the view model: retry after failure, or pull-to-refresh.
 */
package com.tornevia.android.bookbox.dashboard.presentation.video

sealed class DashboardVideoEvent {
    object Retry : DashboardVideoEvent()
    object Refresh : DashboardVideoEvent()
}
