/*
 * Holds the export screen's state: the snackbar to show, whether an export request is running, and
 * the selected export target.
 */
package com.tornevia.android.bookbox.exportdata

import com.tornevia.android.bookbox.common.domain.model.ExportDataTarget
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ExportDataUiState(
    val snackbarState: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val currentTarget: ExportDataTarget = ExportDataTarget.BOOK,
)
