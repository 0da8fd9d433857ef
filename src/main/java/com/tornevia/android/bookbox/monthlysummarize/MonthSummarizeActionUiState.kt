/*
 * Holds the monthly summary screen's own state: an optional snackbar, the bar title and the
 * loading progress.
 */
package com.tornevia.android.bookbox.monthlysummarize

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class MonthSummarizeActionUiState(
    val snackbarState: UiSnackbarState? = null,
    val barTitle: String = "月度统计",
    val loadingState: LoadingState = LoadingState.NotYet
) {
    /**
     * True only while loadingState is Loading, so the default NotYet reads as not loading.
     */
    val isLoading
        get() = loadingState is LoadingState.Loading
}
