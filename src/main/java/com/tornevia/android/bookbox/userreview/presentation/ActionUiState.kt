/*
 * State for review actions; it starts with the list head loading, zero totals and no failure.
 */
package com.tornevia.android.bookbox.userreview.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ActionUiState(
    val failure: Event<Throwable>? = null,
    val totals: Int = 0,
    val listHeadLoading: Boolean = true
)
