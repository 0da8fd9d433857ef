/*
 * Immutable header state with a result count and a sort order, defaulting to zero and
 * Sort.CREATED_DESC.
 */
package com.tornevia.android.bookbox.authorbooks.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Sort

data class AuthorBooksHeadViewState(
        val totals:Int = 0,
        val sort:Sort = Sort.CREATED_DESC
)
