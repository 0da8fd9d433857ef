/*
 * Builds, outside any composition, the content lambda for a lazy list item holding the catch-all
 * country chip. The chip is selected while uiState.country is blank, and clicking it reports an
 * empty country through onClickCountry.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
fun CountryAllChip(
    uiState: MilestoneFilterUiState,
    onClickCountry: (String) -> Unit,
): @Composable LazyItemScope.() -> Unit =
    @Composable {
        FilterChip(
            selected = uiState.country.isBlank(),
            onClick = { onClickCountry("") },
            label = { Text("全部") },
        )
    }
