/*
 * Calls the subclass's loadMoreItems when a linearly laid out RecyclerView is scrolled to its last
 * item, but only while the subclass's canLoadMore allows it.
 */
package com.tornevia.android.bookbox.common.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class InfiniteScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val pageSize: Int,
) : RecyclerView.OnScrollListener() {
    abstract fun loadMoreItems()
    abstract fun canLoadMore(): Boolean
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (canLoadMore()) {
            // This check runs on every scroll event. The first condition means the last visible
            // item reaches the end of the list, for example 5 children from position 15 among 20
            // items. The second skips the negative position reported when nothing is visible. The
            // third stops a list shorter than one page from loading more.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0
                && totalItemCount >= pageSize
            ) {
                loadMoreItems()
            }
        }
    }
}
