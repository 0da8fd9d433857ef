package com.tornevia.android.bookbox.searchmine

import com.tornevia.android.bookbox.common.MySearchTarget
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Defaults show an idle, finished list: Success with isEnd true stops paging requests before
 * any search runs.
 */
data class SearchMineUiState(
    val barTitle: String = "\u641c\u7d22\u6211\u7684",
    val initQuery: String = "",
    val loadingState: LoadingState = LoadingState.Success(isEnd = true),
    val items: List<UiCell> = emptyList(),
    val listHeadLoading: Boolean = false,
    val snackbarState: UiSnackbarState? = null,
    val target: MySearchTarget = MySearchTarget.NORMAL
)
