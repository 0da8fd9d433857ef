/*
 * The reader's record for a book (status, numeric rating, comment, progress text, source name and
 * URL), carried in UiBookDetail.mark.
 */
package com.tornevia.android.bookbox.bookdetail.presentation.book

import com.tornevia.android.bookbox.common.domain.model.book.detail.Status

data class UiBookDetailMark(
    val status: Status,
    val rating: Int,
    val comment: String,
    val progress: String,
    val sourceName: String,
    val sourceUrl: String
)
