/*
 * Tracks one paged list's position and loading status for the UI. A load starts with loadPage,
 * then ends with success or error, which update the shared Pagination and set the state.
 */
package com.tornevia.android.bookbox.common.domain

import com.tornevia.android.bookbox.common.domain.model.pagination.Pagination
import com.tornevia.android.bookbox.common.presentation.LoadingState

/**
 * Fields are vars and copy() shares the same Pagination object, so copies see later changes.
 */
data class PagingState(
    private var paging: Pagination = Pagination.build(),
    private var _loadingState: LoadingState = LoadingState.NotYet
) {
    val loadingState: LoadingState
        get() = _loadingState

    val currentPage: Int
        get() = paging.currentPage

    val currentItemSize: Int
        get() = paging.currentItemSize

    val isLoading: Boolean
        get() = _loadingState is LoadingState.Loading

    val isError: Boolean
        get() = _loadingState is LoadingState.Error

    val canLoadMore: Boolean
        get() {
            // Blocks loading while a request is Loading or ended in Error, even with more pages.
            return if (!paging.canLoadMore) false else {
                val state = _loadingState
                state is LoadingState.Success || state is LoadingState.NotYet
            }
        }

    fun isFirstPage(): Boolean {
        return paging.isStart
    }
    fun isEndPage(): Boolean {
        return paging.isEnd
    }

    fun getTotals(): Int {
        return paging.totals
    }

    fun loadPage(page: Int) {
        // Page 1 resets the pagination first, so a refresh starts clean.
        if (page == 1) {
            paging.refresh()
        }
        paging.currentPage = page
        _loadingState = LoadingState.Loading
    }

    fun success(newPaging: Pagination) {
        paging.update(newPaging)
        _loadingState = LoadingState.Success("", newPaging.isEmpty, newPaging.isEnd)
    }

    /**
     * Pagination is kept unchanged when no new paging arrives with the error.
     */
    fun error(e: Throwable, newPaging: Pagination? = null) {
        if (newPaging != null) {
            paging.update(newPaging)
        }
        _loadingState = LoadingState.fromError(e)
    }
}
