/*
 * Shows the series description as a full-width list item, cut to three lines with an ellipsis.
 * Tapping it flips the caller-owned expandIntro flag.
 */
package com.tornevia.android.bookbox.seriesdetail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.SeriesDescriptionItem(
    uiState: SeriesDetailUiState,
    expandIntro: MutableState<Boolean>
) {
    // The toggle lambda is remembered without keys, so it keeps the MutableState from the first
    // composition. Callers must pass the same expandIntro each time. maxLines stays 3 whatever the
    // flag holds.
    Text(
        text = uiState.seriesDesc,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp)
                // Tapping the description toggles the expanded intro
                .clickable(onClick = remember { { expandIntro.value = !expandIntro.value } }),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
    )
}
