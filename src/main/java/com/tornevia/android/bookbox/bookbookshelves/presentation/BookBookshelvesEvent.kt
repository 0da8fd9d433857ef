/*
 * Closed set of inputs for the bookshelves screen; the private constructor keeps every subtype
 * declared inside this class.
 */
package com.tornevia.android.bookbox.bookbookshelves.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Bookshelf

sealed class BookBookshelvesEvent private constructor() {

    data class Initial(val bookId: Long) : BookBookshelvesEvent()
    object Retry : BookBookshelvesEvent()
    object RequestMoreItems : BookBookshelvesEvent()
    object Submit : BookBookshelvesEvent()
    /**
     * Carries both the shelf id and whether that shelf becomes selected.
     */
    data class SelectBookshelf(val id: Long, val isSelect: Boolean) : BookBookshelvesEvent()
    data class InsertNewBookshelf(val item: Bookshelf) : BookBookshelvesEvent()
}
