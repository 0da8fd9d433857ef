/*
 * Asks a subclass to load the next page once a grid has been scrolled to its last item. On every
 * scroll event it compares the visible range with the adapter's item count, and it asks
 * canLoadMore first so the subclass can block repeat requests.
 */
package com.tornevia.android.bookbox.common.presentation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class InfiniteGridScrollListener(
    private val layoutManager: GridLayoutManager,
    private val pageSize: Int
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Fires when the last visible position reaches the end. For example, 20 items with 6
        // visible starting at 14 gives 14 + 6 >= 20. The checks also require a laid-out first item
        // and at least pageSize items, so a first page that is short or empty never asks for more.
        if (canLoadMore() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount
            && firstVisibleItemPosition >= 0 && totalItemCount >= pageSize
        ) {
            // This runs on every onScrolled call while the conditions hold, so it repeats unless
            // canLoadMore turns false during a load.
            loadMoreItems()
        }
    }

    abstract fun canLoadMore(): Boolean
    abstract fun loadMoreItems()
}
