/*
 * Renders the video's duration string as one clickable metadata cell with a fixed label.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

@Composable
internal fun LazyItemScope.MetadataDurationItem(
    duration: String,
    onClickMetadata: () -> Unit,
) {
    // The LazyItemScope receiver allows fillParentMaxWidth, sizing the cell to 0.25 of the list,
    // e.g. 100dp of 400dp.
    ResourceDetailMetadataItem(
        modifier = Modifier.fillParentMaxWidth(0.25f),
        label = "时长",
        value = duration,
        onClick = onClickMetadata,
    )
}
