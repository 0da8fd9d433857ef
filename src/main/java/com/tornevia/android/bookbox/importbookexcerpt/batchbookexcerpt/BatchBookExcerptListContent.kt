/*
 * Builds the lazy-list content lambda for the batch excerpt screen: a header item under the fixed
 * key "prompt", then one row per excerpt in uiState.items. Each row's key comes from the excerpt
 * id, its content type is always null, and ExcerptItemContent builds its body.
 */
package com.tornevia.android.bookbox.importbookexcerpt.batchbookexcerpt

import androidx.compose.foundation.lazy.LazyListScope
import com.tornevia.android.bookbox.common.presentation.model.UiBookExcerpt

// A prompt header followed by one row per excerpt.
internal fun BatchBookExcerptListContent(
    uiState: BatchBookExcerptUiState,
    onEditChapter: (String) -> Unit,
    onClickEdit: (UiBookExcerpt) -> Unit,
    onClickDelete: (UiBookExcerpt) -> Unit
): LazyListScope.() -> Unit = {
    item(key = "prompt") {
        // The header goes before the excerpt rows, so it sits at the top; the row indices still
        // start at 0 and match uiState.items.
        syncAlertItem()
    }
    val items = uiState.items
    items(
        count = items.size,
        key = ExcerptKeyAt(excerptIdSelector, items),
        contentType = ExcerptContentTypeAt(nullContentType, items),
        itemContent = ExcerptItemContent(
            items,
            onEditChapter,
            onClickEdit,
            onClickDelete
        )
    )
}
