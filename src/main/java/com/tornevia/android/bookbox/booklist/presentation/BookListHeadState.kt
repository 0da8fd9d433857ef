/*
 * Holds the sort and status shown at the list head, defaulting to CREATED_DESC order and the
 * NORMAL status.
 */
package com.tornevia.android.bookbox.booklist.presentation

import com.tornevia.android.bookbox.common.domain.model.book.Sort
import com.tornevia.android.bookbox.common.domain.model.book.detail.Status

data class BookListHeadState(
    val currentSort: Sort = Sort.CREATED_DESC,
    val currentStatus: Status = Status.NORMAL
)
