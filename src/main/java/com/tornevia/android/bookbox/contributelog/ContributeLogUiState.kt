/*
 * Holds the contribute-log screen's state: the entry count, the mapped entries, the load status
 * and an optional snackbar message. It starts in Loading with no entries.
 */
package com.tornevia.android.bookbox.contributelog

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiContributeLog
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ContributeLogUiState(
    val totals: Int = 0,
    val items: List<UiContributeLog> = emptyList(),
    val loadingState: LoadingState = LoadingState.Loading,
    val snackbar: UiSnackbarState? = null
) {
    /**
     * True only while loadingState is Loading.
     */
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading

}
