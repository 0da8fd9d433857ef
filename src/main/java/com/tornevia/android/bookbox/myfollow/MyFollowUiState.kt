/*
 * Holds one immutable screen snapshot with two parallel sections, authors and crews, each tracked
 * by its own head-loading flag, loading state, total count and item list.
 */
package com.tornevia.android.bookbox.myfollow

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiCelebrity
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Defaults give an empty, not-yet-loaded screen with no snackbar; every field is a val, so changes
 * need copy.
 */
data class MyFollowUiState(

    val authorHeadLoading:Boolean=false,
    val authorLoadingState: LoadingState = LoadingState.NotYet,
    val authorTotals: Int = 0,
    val authors: List<UiCelebrity> = emptyList(),

    val crewHeadLoading: Boolean = false,
    val crewLoadingState: LoadingState = LoadingState.NotYet,
    val crewTotals: Int = 0,
    val crews: List<UiCelebrity> = emptyList(),

    val actionLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null
)
