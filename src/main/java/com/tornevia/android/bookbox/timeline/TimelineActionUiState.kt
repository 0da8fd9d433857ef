/*
 * Bundles the timeline screen's action state into one immutable value, whose defaults mean nothing
 * loaded and no dialog shown, and folds its two independent loads into single loading and error
 * answers.
 */
package com.tornevia.android.bookbox.timeline

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

data class TimelineActionUiState(
    val snackbar: UiSnackbarState? = null,
    val currentResourceType: ResourceType = ResourceType.BOOK,
    val summarizeLoading: LoadingState = LoadingState.NotYet,
    val excerptAndReviewLoading: LoadingState = LoadingState.NotYet,
    val showMonthlySummarizeDialog: Boolean = false
) {
    fun isLoading(): Boolean {
        // A load in progress on either side counts; Loading is matched by equality, Error by type
        // check so any Error instance matches.
        return summarizeLoading == LoadingState.Loading || excerptAndReviewLoading == LoadingState.Loading
    }

    fun isError(): Boolean {
        return summarizeLoading is LoadingState.Error || excerptAndReviewLoading is LoadingState.Error
    }
}
