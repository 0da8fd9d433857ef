/*
 * Holds mutable paging counters that update copies in and refresh resets, and derived flags read
 * them to decide whether another page can load.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

data class Pagination(
    var totals: Int,
    var currentPage: Int,
    var totalPages: Int,
){
    val isStart: Boolean
        get() = currentPage == 1 || currentPage == 0
    val isEnd: Boolean
        get() = totals == 0 || currentPage >= totalPages
    val isEmpty: Boolean
        get() = totals == 0 && isStart
    val canLoadMore: Boolean
        get() = (totals == UNKNOWN_TOTAL) || !isEnd
    val currentItemSize: Int
        get() = currentPage * DEFAULT_PAGE_SIZE

    fun refresh() {
        totals = 0
        currentPage = 1
        totalPages = 1
    }

    fun update(newPage: Pagination) {
        totals = newPage.totals
        currentPage = newPage.currentPage
        totalPages = newPage.totalPages
    }

    companion object {
        fun empty() = Pagination(0, 1, 1)
        fun build() = Pagination(
            totals = UNKNOWN_TOTAL,
            currentPage = 1,
            totalPages = 1,
        )
        const val DEFAULT_PAGE_SIZE = 15
        const val UNKNOWN_TOTAL = -1
    }
}
