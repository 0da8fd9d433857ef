/*
 * Holds the whole milestone screen state as one immutable value: list layout, selected resource,
 * scroll request, snackbar, and separate loading states, items and filter flags for books and
 * videos; two derived flags merge the two loading states.
 */
package com.tornevia.android.bookbox.milestone

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiMilestoneData
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class MilestoneUiState(
    val listStyle : ListStyle = ListStyle.GRID,
    val targetResource: ResourceType? = null,
    val scrollToVideo: Boolean = false,
    val snackbarState : UiSnackbarState? = null,
    val bookLoadingState: LoadingState = LoadingState.NotYet,
    val videoLoadingState: LoadingState = LoadingState.NotYet,
    val bookItems: List<UiMilestoneData> = emptyList(),
    val videoItems: List<UiMilestoneData> = emptyList(),
    val bookIsFilter: Boolean = false,
    val videoIsFilter: Boolean = false,
) {
    /**
     * True when either side is loading, e.g. books Success with videos Loading gives true.
     */
    val isLoading: Boolean
        get() = bookLoadingState is LoadingState.Loading || videoLoadingState is LoadingState.Loading

    /**
     * Both sides must reach Success; NotYet or Loading on either side gives false.
     */
    val isSuccess: Boolean
        get() = (bookLoadingState is LoadingState.Success) && (videoLoadingState is LoadingState.Success)
}
