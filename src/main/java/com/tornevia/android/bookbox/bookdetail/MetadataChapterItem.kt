/*
 * Renders the chapter text as a lazy-list metadata cell with a hardcoded label, passing taps
 * straight to the chapter callback.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

private class MetadataChapterItem(
    private val chapter: String,
    private val onClickChapter: () -> Unit,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // with(item) brings the list-item receiver back into scope so fillParentMaxWidth resolves;
        // 0.25f gives a quarter of the parent, e.g. 100dp of 400dp.
        ResourceDetailMetadataItem(
            modifier = with(item) { Modifier.fillParentMaxWidth(0.25f) },
            label = "章节",
            value = chapter,
            onClick = onClickChapter,
        )
    }
}
