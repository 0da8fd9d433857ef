/*
 * Renders the video's type name as one clickable metadata cell under a fixed label.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

@Composable
internal fun LazyItemScope.MetadataTypeItem(
    typeName: String,
    onClickMetadata: () -> Unit,
) {
    // fillParentMaxWidth(0.25f) ties the width to the parent list, e.g. 90dp in a 360dp row.
    ResourceDetailMetadataItem(
        modifier = Modifier.fillParentMaxWidth(0.25f),
        label = "形式",
        value = typeName,
        onClick = onClickMetadata,
    )
}
