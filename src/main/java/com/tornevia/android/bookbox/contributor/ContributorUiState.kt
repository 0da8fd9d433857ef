/*
 * Snapshot of the contributor screen that the view model publishes: the count, the display rows,
 * the load status and any pending snackbar. Its defaults describe the screen before the first load
 * ends.
 */
package com.tornevia.android.bookbox.contributor

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiContributor
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class ContributorUiState(
    val totals: Int = 0,
    val items: List<UiContributor> = emptyList(),
    val loadingState: LoadingState = LoadingState.Loading,
    val snackbar: UiSnackbarState? = null,
) {
    /**
     * Derived from loadingState rather than stored, so it can never disagree with it.
     */
    val isLoading: Boolean
        get() = loadingState is LoadingState.Loading
}
