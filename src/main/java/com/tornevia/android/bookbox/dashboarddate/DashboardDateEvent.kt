/*
 * Events that the dashboard date view model handles; Initial carries the parent's data.
 */
package com.tornevia.android.bookbox.dashboarddate

sealed interface DashboardDateEvent {
    data class Initial(val data: DashboardDateData) : DashboardDateEvent
}
