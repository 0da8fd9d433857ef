/*
 * Same shape as the book list state but holding videos; it starts with head loading on, zero
 * totals, no selection and no failure.
 */
package com.tornevia.android.bookbox.common.presentation

import com.tornevia.android.bookbox.common.presentation.model.UiFootLoading
import com.tornevia.android.bookbox.common.presentation.model.UiVideo

data class EpoxyVideoListState(
    val listHeadLoading: Boolean = true,
    val listFootLoading: UiFootLoading = UiFootLoading(),
    val totals: Int = 0,
    val actionMode: Boolean = false,
    val checkedIds: Set<Long> = emptySet(),
    val videos: List<UiVideo> = emptyList(),
    val failure: Event<Throwable>? = null
)
