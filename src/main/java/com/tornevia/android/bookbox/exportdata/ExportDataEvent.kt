/*
 * Lists the actions and results the export data screen passes to its handler, each carrying only
 * the data that step needs.
 */
package com.tornevia.android.bookbox.exportdata

import com.tornevia.android.bookbox.common.domain.model.ExportData
import com.tornevia.android.bookbox.common.domain.model.ExportDataTarget
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

sealed interface ExportDataEvent {
    /**
     * The callback receives the chosen target together with the data to export.
     */
    data class Submit(val callback: (ExportDataTarget, ExportData) -> Unit) : ExportDataEvent
    data class ChangeTarget(val value: ExportDataTarget) : ExportDataEvent
    /**
     * The state is nullable here, unlike ExportFinished, which always carries one.
     */
    data class ShowSnackbar(val state: UiSnackbarState?) : ExportDataEvent
    data class ExportFinished(val state: UiSnackbarState) : ExportDataEvent
}
