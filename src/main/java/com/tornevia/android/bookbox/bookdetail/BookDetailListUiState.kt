/*
 * Holds in one immutable value what the book detail list renders, so a screen can swap in a whole
 * new state at once and data class copy can change single fields while keeping the rest.
 */
package com.tornevia.android.bookbox.bookdetail

import com.tornevia.android.bookbox.common.domain.model.RelevantSubject
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiBookDetail
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt
import com.tornevia.android.bookbox.common.presentation.model.UiReview
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Defaults give a loading state with empty lists, no review or snackbar, and actionLoading plus
 * all three show flags false.
 */
data class BookDetailListUiState(
    val data: UiBookDetail = UiBookDetail(),
    val excerpt: List<UiBookExcerpt> = emptyList(),
    val review: UiReview? = null,
    val relevant: List<RelevantSubject> = emptyList(),
    val metadata: List<Pair<String, String>> = emptyList(),
    val loadingState: LoadingState = LoadingState.Loading,
    val snackbar: UiSnackbarState? = null,
    val actionLoading: Boolean = false,
    val showTimer: Boolean = false,
    val showMoreAction: Boolean = false,
    val showPrimaryAction: Boolean = false,
)
