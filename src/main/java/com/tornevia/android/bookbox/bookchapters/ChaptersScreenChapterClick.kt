/*
 * Builds the click callback for one chapter row, remembered so it is only rebuilt when the handler
 * or the chapter changes.
 */
package com.tornevia.android.bookbox.bookchapters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.tornevia.android.bookbox.common.presentation.model.UiChapter

@Composable
internal fun ChaptersScreenChapterClick(
    onClickItem: (UiChapter) -> Unit,
    ui: UiChapter
): () -> Unit = remember(onClickItem, ui) {
    { onClickItem(ui) }
}
