/*
 * Renders a publish time string as a lazy-list metadata cell at a quarter of the parent width; the
 * string is shown as given, with no date parsing here.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

private class MetadataPublishTimeItem(
    private val publishTime: String,
    private val onClickMetadata: () -> Unit,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The label is a string literal, unlike the publisher cell, which reads its label from a
        // string resource.
        ResourceDetailMetadataItem(
            modifier = with(item) { Modifier.fillParentMaxWidth(0.25f) },
            label = "发布时间",
            value = publishTime,
            onClick = onClickMetadata,
        )
    }
}
