/*
 * Shows the leading All chip of the genre row, selected while uiState.genre is empty; clicking it
 * sends an empty string to onClickGenre to clear the genre.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.tornevia.android.bookbox.R

// Chip that clears the genre filter; selected while no genre is chosen.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AllGenreChipItem(
    uiState: MilestoneFilterUiState,
    onClickGenre: (String) -> Unit
) {
    val selected = uiState.genre.isEmpty()
    // Remembered per onClickGenre, so recompositions reuse one click object until the callback
    // changes.
    val onClick = remember(onClickGenre) { GenreChipClick(onClickGenre, "") }
    FilterChip(selected = selected, onClick = onClick, label = { Text(stringResource(R.string.all)) })
}
