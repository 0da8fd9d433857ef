/*
 * Binds one item to the resource callback, giving a click handler that takes no arguments.
 */
package com.tornevia.android.bookbox.dashboard

class ResourceClick(
    private val onClickResource: (item: UiDashboardResourceItem) -> Unit,
    private val item: UiDashboardResourceItem
): () -> Unit {
    override fun invoke(){
        onClickResource(item)
    }
}
