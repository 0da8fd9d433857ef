/*
 * Shows the publish time as a metadata cell with a fixed label and sends taps to the given
 * callback.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

@Composable
internal fun LazyItemScope.MetadataPublishTimeItem(publishTime: String, onClickMetadata: () -> Unit) {
    // The cell takes a quarter of the parent's max width, for example 90dp in a 360dp list.
    ResourceDetailMetadataItem(
        modifier = Modifier.fillParentMaxWidth(0.25f),
        label = "上映时间",
        value = publishTime,
        onClick = onClickMetadata
    )
}
