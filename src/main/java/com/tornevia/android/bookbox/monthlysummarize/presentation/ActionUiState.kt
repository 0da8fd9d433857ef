/*
 * Holds the monthly summary's header state: a loading flag, an optional failure wrapped in Event,
 * and the year, month and title labels.
 */
package com.tornevia.android.bookbox.monthlysummarize.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ActionUiState(
    val listHeadLoading: Boolean = false,
    val failure: Event<Throwable>? = null,
    val yearLabel: String = "2023",
    val monthTag: String = "1",
    val title: String = "月度总结"
)
