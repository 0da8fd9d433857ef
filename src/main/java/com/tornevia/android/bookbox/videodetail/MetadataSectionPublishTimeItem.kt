package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

private class MetadataSectionPublishTimeItem(private val publishTime: String, private val onClickMetadata: () -> Unit) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) = run {
        val columnWidth = with(scope) {
            // A quarter of the parent width, matching the source cell so the metadata cells line
            // up.
            Modifier.fillParentMaxWidth(0.25f)
        }
        ResourceDetailMetadataItem(
            modifier = columnWidth,
            title = "上映时间",
            content = publishTime,
            onClick = onClickMetadata
        )
    }
}
