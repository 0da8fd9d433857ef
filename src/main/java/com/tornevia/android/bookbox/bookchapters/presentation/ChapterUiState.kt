/*
 * Describes a chapter list screen as one immutable value, defaulting to NotYet loading, no items,
 * zero item id and scroll target, and TOP sort.
 */
package com.tornevia.android.bookbox.bookchapters.presentation

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiChapter

data class ChapterUiState(
    val loadingState: LoadingState = LoadingState.NotYet,
    val items: List<UiChapter> = emptyList(),
    val currentItemId: Int = 0,
    val scrollTo: Int = 0,
    val sort: ChaptersSort = ChaptersSort.TOP
)
