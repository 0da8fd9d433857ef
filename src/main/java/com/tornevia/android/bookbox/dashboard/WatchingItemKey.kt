/*
 * Keys watching entries by id, so two items with the same id would give duplicate grid keys.
 */
package com.tornevia.android.bookbox.dashboard

object WatchingItemKey: (UiDashboardResourceItem) -> String {
    override fun invoke(item: UiDashboardResourceItem) =  "watching_${item.id}"
}
