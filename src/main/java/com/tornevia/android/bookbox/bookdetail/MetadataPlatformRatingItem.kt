/*
 * Shows a platform rating as a lazy-list metadata cell. Unlike the sibling cells, it takes both
 * the label and the value from the caller, so the caller decides what the label says.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

private class MetadataPlatformRatingItem(
    private val platformRatingLabel: String,
    private val platformRatingValue: String,
    private val onClickMetadata: () -> Unit,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // Taps pass no value, so the caller knows which cell was clicked only from the callback it
        // supplied.
        ResourceDetailMetadataItem(
            modifier = with(item) { Modifier.fillParentMaxWidth(0.25f) },
            label = platformRatingLabel,
            value = platformRatingValue,
            onClick = onClickMetadata,
        )
    }
}
