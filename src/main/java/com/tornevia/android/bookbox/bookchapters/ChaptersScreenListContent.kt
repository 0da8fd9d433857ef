/*
 * Returns the content builder for the chapter lazy list, choosing rows from the loading state and
 * the items. A successful load with no items gives only the empty placeholder. Otherwise an error
 * card comes first when loading failed, followed by one row per chapter keyed by id.
 */
package com.tornevia.android.bookbox.bookchapters

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiChapter

internal fun ChaptersScreenListContent(
    uiState: ChapterUiState,
    onClickRetry: () -> Unit,
    onClickItem: (UiChapter) -> Unit
): LazyListScope.() -> Unit {
    return {
        if (uiState.loadingState is LoadingState.Success && uiState.items.isEmpty()) {
            item(key = "empty") {
                ChaptersScreenEmptyItem()
            }
        } else {
            // Chapter rows are still added after the error card, so any chapters already in the
            // state stay listed below it.
            if (uiState.loadingState is LoadingState.Error) {
                item(key = "error_card") {
                    ChaptersScreenErrorCard(uiState, onClickRetry)
                }
            }
            items(
                items = uiState.items,
                key = ChaptersScreenChapterKey,
                contentType = ChaptersScreenNoContentType
            ) {
                ChaptersScreenChapterItem(it, uiState, onClickItem)
            }
        }
    }
}
