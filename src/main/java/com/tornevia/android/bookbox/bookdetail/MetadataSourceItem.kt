/*
 * Renders the source as a lazy-list metadata cell with a hardcoded label; onClickSource takes no
 * argument, unlike the publisher cell's callback.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

private class MetadataSourceItem(
    private val source: String,
    private val onClickSource: () -> Unit,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The width is tied to the list's parent rather than to the length of the source text.
        ResourceDetailMetadataItem(
            modifier = with(item) { Modifier.fillParentMaxWidth(0.25f) },
            label = "来源",
            value = source,
            onClick = onClickSource,
        )
    }
}
