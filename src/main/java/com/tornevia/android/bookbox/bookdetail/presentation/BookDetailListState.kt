/*
 * Holds what the book detail list screen renders as one immutable snapshot, and every field has a
 * default, so BookDetailListState() is a valid starting state.
 */
package com.tornevia.android.bookbox.bookdetail.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiBookDetail
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiDetailState
import com.tornevia.android.bookbox.common.presentation.model.UiResourceStatistics
import com.tornevia.android.bookbox.common.presentation.model.UiReview

data class BookDetailListState(
    val bookTitle: String = "",
    val isOwner: Boolean = false,
    val experts: List<UiBookExcerpt> = listOf(),
    val items: List<UiBookDetail> = listOf(),
    val reviews: List<UiReview> = listOf(),
    val statistics: UiResourceStatistics? = null,
    val detail: UiDetailState = UiDetailState.SUCCESS
)
