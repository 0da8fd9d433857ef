/*
 * Screen-level state: a total count, flags for head and action loading, and an optional wrapped
 * failure.
 */
package com.tornevia.android.bookbox.videoexcerptlist.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class ActionUiState(
   val totals : Int = 0,
   val listHeadLoading : Boolean = true,
   val actionLoading : Boolean = false,
   val failure : Event<Throwable>? = null
)
