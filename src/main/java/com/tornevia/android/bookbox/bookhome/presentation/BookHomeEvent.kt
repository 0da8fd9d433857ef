/*
 * Defines the closed set of inputs the book home screen accepts: picking a status, sort or list
 * style, refreshing, retrying, paging and following a book.
 */
package com.tornevia.android.bookbox.bookhome.presentation

import com.tornevia.android.bookbox.common.ListStyle
import com.tornevia.android.bookbox.common.domain.model.Sort
import com.tornevia.android.bookbox.common.domain.model.Status

/**
 * Because the class is sealed, a when over these events can be checked for exhaustiveness.
 */
sealed class BookHomeEvent {
    data class Initial(val status: Status):BookHomeEvent()
    data class SelectedStatus(val status: Status):BookHomeEvent()
    object Refresh:BookHomeEvent()
    object Retry: BookHomeEvent()
    object RequestMoreBooks: BookHomeEvent()
    data class SelectedSort(val sort: Sort):BookHomeEvent()
    /**
     * Carries only the id of the book to follow.
     */
    data class FollowBook(val bookId: Long): BookHomeEvent()
    data class SetListStyle(val style: ListStyle): BookHomeEvent()
}
