/*
 * Immutable state for the actions area: head loading flag, one-shot failure event and year label.
 */
package com.tornevia.android.bookbox.yearcompleted.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ActionUiState(
    val listHeadLoading: Boolean = false,
    val failure: Event<Throwable>? = null,
    val yearLabel: String = "2023年读完"
)
