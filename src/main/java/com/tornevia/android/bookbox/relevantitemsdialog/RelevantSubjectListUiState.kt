/*
 * Immutable snapshot of the relevant-subjects dialog: the list shown, whether a delete is running,
 * and an optional snackbar message.
 */
package com.tornevia.android.bookbox.relevantitemsdialog

import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class RelevantSubjectListUiState(
    val items: List<RelevantSubject> = emptyList(),
    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
)
