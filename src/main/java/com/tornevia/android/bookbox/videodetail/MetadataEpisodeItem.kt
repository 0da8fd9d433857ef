/*
 * Renders the episode count string as one clickable metadata cell with a fixed label.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

@Composable
internal fun LazyItemScope.MetadataEpisodeItem(
    episode: String,
    onClickMetadata: () -> Unit,
) {
    // The quarter width is measured against the enclosing lazy list, so this can only be called
    // inside its item scope.
    ResourceDetailMetadataItem(
        modifier = Modifier.fillParentMaxWidth(0.25f),
        label = "集数",
        value = episode,
        onClick = onClickMetadata,
    )
}
