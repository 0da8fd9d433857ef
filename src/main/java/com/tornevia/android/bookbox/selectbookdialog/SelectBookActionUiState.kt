/*
 * Carries a list-head loading flag and an optional failure wrapped in Event.
 */
package com.tornevia.android.bookbox.selectbookdialog

import com.tornevia.android.bookbox.common.presentation.Event

data class SelectBookActionUiState(
    val listHeadLoading: Boolean = false,
    val failure: Event<Throwable>? = null
)
