/*
 * Immutable state with a default for every field, so BatchUpdateTagUiState() is a valid starting
 * value and changes are made by copy().
 */
package com.tornevia.android.bookbox.batchupdatetag

import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class BatchUpdateTagUiState(
    val actionLoading: Boolean = false,
    val checkedHeadLabel: String = "新标签(0/10)",
    val checkedItems: List<String> = listOf(),
    val commonItems: List<String> = listOf(),
    val snackbarState: UiSnackbarState? = null,
    val showClearPrompt: Boolean = false,
    val success: Boolean = false
)
