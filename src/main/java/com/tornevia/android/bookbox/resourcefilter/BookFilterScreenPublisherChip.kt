/*
 * Renders, as a lazy list item, the chip that clears the publisher filter: it shows as selected
 * while the current publisher is blank, and a click reports an empty publisher to
 * onClickPublisher.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R

private class BookFilterScreenPublisherChip(
    private val uiState: HomeFilterUiState,
    private val onClickPublisher: (String) -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        FilterChip(
            selected = uiState.publisher.isBlank(),
            onClick = {
                onClickPublisher("")
            },
            label = {
                Text(stringResource(R.string.unlimited))
            }
        )
    }
}
