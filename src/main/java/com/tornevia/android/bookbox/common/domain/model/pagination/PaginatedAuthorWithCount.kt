/*
 * Bundles a read-only list of AuthorWithCount entries with a single Pagination value.
 */
package com.tornevia.android.bookbox.common.domain.model.pagination

import com.tornevia.android.bookbox.common.domain.model.book.AuthorWithCount

data class PaginatedAuthorWithCount(
    val authors: List<AuthorWithCount>,
    val pagination: Pagination,
)
