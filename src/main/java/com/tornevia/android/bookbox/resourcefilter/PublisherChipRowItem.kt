/*
 * Renders one lazy grid item holding a horizontal row of publisher filter chips: a leading all
 * chip followed by one chip per entry in uiState.publisherItems. Selection is read from
 * uiState.publisher, and every tap is passed out through the two callbacks, so the caller owns all
 * state changes.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * Publisher 的 chip row
 */
@OptIn(ExperimentalMaterial3Api::class)
private class PublisherChipRowItem(
    private val uiState: HomeFilterUiState,
    private val onClickPublisher: (String) -> Unit,
    private val onClickRemovePublisher: (String) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            // space bt each chip
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The all chip is selected when no publisher is set (null or empty) and sends an empty
            // string to clear it; a publisher literally named all would duplicate this key, which
            // lazy lists reject.
            item(key = "all") {
                FilterChip(
                    selected = uiState.publisher.isNullOrEmpty(),
                    onClick = { onClickPublisher("") },
                    label = { Text("全部") }
                )
            }
            // Each publisher string is its own key, so publisherItems must hold no duplicates.
            items(
                items = uiState.publisherItems,
                key = { it }
            ) { item ->
                FilterChip(
                    selected = item == uiState.publisher,
                    onClick = { onClickPublisher(item) },
                    label = { Text(item) },
                    trailingIcon = {
                        Icon(
                            imageVector = BbIcons.close,
                            contentDescription = "",
                            modifier = Modifier.clickable {
                                // The close icon's own clickable handles removal, separate from
                                // the chip's select click.
                                onClickRemovePublisher(item)
                            }
                        )
                    }
                )
            }
        }
    }
}
