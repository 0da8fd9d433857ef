/*
 * Lays out a horizontally scrolling row of publisher filter chips inside one lazy-grid item. A
 * fixed leading chip comes from MilestonePublisherChip, followed by one FilterChip for each entry
 * in uiState.publisherItems. Every chip reports clicks through onClickPublisher, and each listed
 * chip is selected when its name equals uiState.publisher.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class PublisherFilterRow(
    private val uiState: MilestoneFilterUiState,
    private val onClickPublisher: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: androidx.compose.foundation.lazy.grid.LazyGridItemScope
    ) {
        LazyRow(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
        ) {
          item(
            key = "publisher_all",
          ) {
            MilestonePublisherChip(
              uiState = uiState,
              onClickPublisher = onClickPublisher,
            )
          }
          items(
            items = uiState.publisherItems,
            key = { publisher ->
              "publisher_$publisher"
            },
          ) { publisher ->
            FilterChip(
              selected = publisher == uiState.publisher,
              onClick = {
                onClickPublisher(publisher)
              },
              label = {
                Text(text = publisher)
              },
            )
          }
        }
    }
}
