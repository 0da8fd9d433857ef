/*
 * Renders a clickable metadata cell whose label and value both come from the caller, unlike the
 * fixed-label cells.
 */
package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

@Composable
internal fun LazyItemScope.MetadataPlatformRatingItem(
    platformRatingLabel: String,
    platformRatingValue: String,
    onClickMetadata: () -> Unit,
) {
    // Same quarter-width sizing as the other metadata cells: 0.25 of a 400dp list gives 100dp.
    ResourceDetailMetadataItem(
        modifier = Modifier.fillParentMaxWidth(0.25f),
        label = platformRatingLabel,
        value = platformRatingValue,
        onClick = onClickMetadata,
    )
}
