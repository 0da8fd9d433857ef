/*
 * Holds the header's sort order and status filter, starting at Sort.CREATED_DESC and
 * Status.NORMAL.
 */
package com.tornevia.android.bookbox.tagbooks.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status

data class TagBooksHeadState(
    val currentSort: Sort = Sort.CREATED_DESC,
    val currentStatus: Status = Status.NORMAL
)
