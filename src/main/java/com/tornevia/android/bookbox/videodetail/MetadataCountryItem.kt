/*
 * Renders the video's country as one clickable metadata cell under a fixed label.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

@Composable
internal fun LazyItemScope.MetadataCountryItem(
    country: String,
    onClickMetadata: () -> Unit,
) {
    // The cell takes a quarter of the parent lazy list's width, e.g. 90dp of a 360dp row, so four
    // such cells span it.
    ResourceDetailMetadataItem(
        modifier = Modifier.fillParentMaxWidth(0.25f),
        label = "国家",
        value = country,
        onClick = onClickMetadata,
    )
}
