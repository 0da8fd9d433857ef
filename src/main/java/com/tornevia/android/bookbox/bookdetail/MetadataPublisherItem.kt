/*
 * Renders the publisher as a lazy-list metadata cell whose label comes from a string resource;
 * unlike the sibling cells, its callback receives the publisher name.
 */
package com.tornevia.android.bookbox.bookdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.ResourceDetailMetadataItem

private class MetadataPublisherItem(
    private val publisher: String,
    private val onClickPublisher: (String) -> Unit,
) : @Composable (LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // stringResource has to be read inside this composable; the onClick lambda binds the
        // stored publisher, turning the cell's no-argument click into onClickPublisher(publisher).
        ResourceDetailMetadataItem(
            modifier = with(item) { Modifier.fillParentMaxWidth(0.25f) },
            label = stringResource(id = R.string.publisher),
            value = publisher,
            onClick = {
                onClickPublisher(publisher)
            },
        )
    }
}
