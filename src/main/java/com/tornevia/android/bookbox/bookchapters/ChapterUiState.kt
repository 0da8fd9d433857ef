/*
 * Immutable state for the chapter screen; the defaults describe a screen that has not started
 * loading, shows no snackbar, has no chapters and an empty search.
 */
package com.tornevia.android.bookbox.bookchapters

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiChapter
import com.tornevia.android.bookbox.common.presentation.model.UiSnackbarState

/**
 * Every field is a val, so any change produces a new instance, for example through copy().
 */
data class ChapterUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val snackbarState: UiSnackbarState? = null,
    val items: List<UiChapter> = emptyList(),
    val currentItemId: Int = 0,
    val scrollTo: Int = 0,
    val sort: ChaptersSort = ChaptersSort.TOP,
    val searchQuery: String = "",
)
