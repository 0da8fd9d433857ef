/*
 * Immutable screen state for an author's book list, made up of load progress, loaded items with a
 * total count, the author, layout style, selection and a filter flag.
 */
package com.tornevia.android.bookbox.authorbooks

import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity

data class AuthorBookListUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val totals: Int = 0,
    val items: List<UiBook> = listOf(),
    val author: UiCelebrity = UiCelebrity(name = "作者"),
    val listStyle: ListStyle = ListStyle.LINEAR,
    val checkedIds: Set<Long> = setOf(),
    val filterMe: Boolean = false
)
