/*
 * Holds the rename screen's state, with failure wrapped in an Event so the dialog handles each
 * error once.
 */
package com.tornevia.android.bookbox.renamecategory.presentation

import com.tornevia.android.bookbox.common.presentation.Event

data class RenameCategoryUiState(
    val loading: Boolean = false,
    val success: Boolean = false,
    val newTitle: String = "",
    val failure: Event<Throwable>? = null,
)
