/*
 * Renders the releasing string as a lazy-list metadata cell with a hardcoded label at a quarter of
 * the parent width, sending taps to the shared metadata callback.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

private class MetadataReleasingItem(
    private val releasing: String,
    private val onClickMetadata: () -> Unit,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // No check is made for an empty string; the value reaches ResourceDetailMetadataItem
        // unchanged.
        ResourceDetailMetadataItem(
            modifier = with(item) { Modifier.fillParentMaxWidth(0.25f) },
            label = "状态",
            value = releasing,
            onClick = onClickMetadata,
        )
    }
}
