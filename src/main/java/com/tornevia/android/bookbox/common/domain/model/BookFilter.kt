/*
 * Bundles filter criteria; defaults are a null type, ratings 0 through 50, MARKED_DESC sort,
 * WATCHING status, and empty or zero fields.
 */
package com.tornevia.android.bookbox.common.domain.model

import com.tornevia.android.bookbox.common.BookType

data class BookFilter(
    val type: BookType? = null,
    val minRating: Int = 0,
    val maxRating: Int = 50,
    val sort: Sort = Sort.MARKED_DESC,
    val status: Status = Status.WATCHING,
    val tag: String = "",
    val country: String = "",
    val genreId: Long = 0,
    val publishYear: Int = 0,
    val monthRange: Int = 0,
    val publisher: String = "",
    val author: String = "",
)
