/*
 * Renders the typeName string as a lazy-list metadata cell with a hardcoded label at a quarter of
 * the parent width, sending taps to the shared metadata callback.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

private class MetadataTypeItem(
    private val typeName: String,
    private val onClickMetadata: () -> Unit,
) : @Composable (LazyItemScope.() -> Unit) {
    /**
     * invoke takes the LazyItemScope as a plain parameter because the class implements an
     * extension function type, whose receiver becomes the first argument.
     */
    @Composable
    override fun invoke(item: LazyItemScope) {
        ResourceDetailMetadataItem(
            modifier = with(item) { Modifier.fillParentMaxWidth(0.25f) },
            label = "形式",
            value = typeName,
            onClick = onClickMetadata,
        )
    }
}
