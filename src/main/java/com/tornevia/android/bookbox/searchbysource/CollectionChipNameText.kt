/*
 * Renders the state's collectionChipName as text tinted with the Material theme's primary color.
 */
package com.tornevia.android.bookbox.searchbysource

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun CollectionChipNameText(
    uiState: SourceResourceUiState
) {
    Text(uiState.collectionChipName, color = MaterialTheme.colorScheme.primary)
}
