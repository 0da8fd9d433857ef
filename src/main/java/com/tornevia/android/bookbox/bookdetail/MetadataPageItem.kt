/*
 * Renders the page string as a lazy-list metadata cell with a hardcoded label, sending taps to the
 * shared metadata callback.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

private class MetadataPageItem(
    private val page: String,
    private val onClickMetadata: () -> Unit,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // As in the sibling cells, the width is a quarter of the list's parent, so four such cells
        // span the parent's width.
        ResourceDetailMetadataItem(
            modifier = with(item) { Modifier.fillParentMaxWidth(0.25f) },
            label = "页数",
            value = page,
            onClick = onClickMetadata,
        )
    }
}
