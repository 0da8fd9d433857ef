/*
 * Draws one chapter row, marking it selected when its id equals the state's current item id and
 * passing the search query as the keyword.
 */
package com.tornevia.android.bookbox.bookchapters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.tornevia.android.bookbox.common.presentation.model.UiChapter

@Composable
internal fun LazyItemScope.ChaptersScreenChapterItem(
    ui: UiChapter,
    uiState: ChapterUiState,
    onClickItem: (UiChapter) -> Unit
) {
    ChapterCell(
        isSelected = ui.id == uiState.currentItemId,
        index = ui.index,
        title = ui.title,
        keyword = uiState.searchQuery,
        onClick = ChaptersScreenChapterClick(onClickItem, ui)
    )
}
