/*
 * User actions sent to the bookshelf list view model: refresh, retry and load more.
 */
package com.tornevia.android.bookbox.bookshelflist.presentation

sealed class BookshelfListEvent {
    object Refresh : BookshelfListEvent()
    object Retry : BookshelfListEvent()
    object RequestMoreItems : BookshelfListEvent()
}
