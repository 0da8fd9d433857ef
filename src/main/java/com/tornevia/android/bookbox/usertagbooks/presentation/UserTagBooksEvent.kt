/*
 * Inputs for user-tag book listing: an initial tag, refresh, retry, a sort choice, following a
 * book by id, and a request for more books.
 */
package com.tornevia.android.bookbox.usertagbooks.presentation

import com.tornevia.android.bookbox.common.domain.model.Sort

sealed class UserTagBooksEvent {
    data class Initial(val tag: String) : UserTagBooksEvent()
    object Refresh : UserTagBooksEvent()

    object Retry : UserTagBooksEvent()
    data class SelectedSort(val sort: Sort) : UserTagBooksEvent()
    data class FollowBook(val bookId: Long) : UserTagBooksEvent()
    object RequestMoreBooks : UserTagBooksEvent()
}
