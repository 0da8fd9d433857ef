/*
 * Ties a resource item to its click handler; calling it passes that item to the handler, and two
 * instances with equal fields compare equal.
 */
package com.tornevia.android.bookbox.dashboard

data class ResourceClickAction(
    val onClickResource: (UiDashboardResourceItem) -> Unit,
    val item: UiDashboardResourceItem
) : () -> Unit {
    override fun invoke() {
        onClickResource(item)
    }
}
