package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Chip that clears the publisher filter; selected while no publisher is chosen.
@Composable
internal fun LazyItemScope.MilestonePublisherChip(
    uiState: MilestoneFilterUiState,
    onClickPublisher: (String) -> Unit,
) {
    // An empty string means "no publisher"; a blank value also counts as none, so this chip is
    // selected for it as well.
    FilterChip(
        selected = uiState.publisher.isBlank(),
        label = { Text("全部") },
        onClick = { onClickPublisher("") },
    )
}
