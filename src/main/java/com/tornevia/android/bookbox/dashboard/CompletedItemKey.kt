/*
 * Builds a per-item key by adding the prefix "completed_" to the resource id.
 */
package com.tornevia.android.bookbox.dashboard

data object CompletedItemKey : ((UiDashboardResourceItem) -> Any) {
    override fun invoke(item: UiDashboardResourceItem): Any {
        return "completed_${item.id}"
    }
}
