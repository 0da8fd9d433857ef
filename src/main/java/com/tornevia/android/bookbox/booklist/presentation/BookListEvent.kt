/*
 * Inputs the book list screen reports: an initial or newly selected status, a chosen sort, and
 * argument-free commands to refresh, retry or request more books.
 */
package com.tornevia.android.bookbox.booklist.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status

sealed class BookListEvent {
    data class DoInitial(val status: Status) : BookListEvent()
    data class SelectedStatus(val status: Status) : BookListEvent()
    object Refresh : BookListEvent()
    object Retry : BookListEvent()
    object RequestMoreBooks : BookListEvent()
    data class SelectedSort(val sort: Sort) : BookListEvent()
}
