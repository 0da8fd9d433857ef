package com.tornevia.android.bookbox.videodetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

private class MetadataSectionSourceItem(private val source: String, private val onClickSource: () -> Unit) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override operator fun invoke(scope: LazyItemScope) = run {
        val columnWidth = with(scope) {
            // Needs the LazyItemScope receiver; a quarter of the parent width fits about four
            // metadata cells per row.
            Modifier.fillParentMaxWidth(0.25f)
        }
        ResourceDetailMetadataItem(
            modifier = columnWidth,
            title = "来源",
            content = source,
            onClick = onClickSource
        )
    }
}
