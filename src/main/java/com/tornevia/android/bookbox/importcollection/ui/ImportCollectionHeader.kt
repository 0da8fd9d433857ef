/*
 * Draws the header of the import-collection screen: a search field above a horizontally scrolling
 * row of chips, with a thin progress bar across the top while loading. The composable keeps no
 * state of its own apart from the row's scroll position. The search text, checked ids and chip
 * list all come from the caller, and each user action goes back through one of the four callbacks.
 * A chip's selected look is worked out again on each recomposition from checkedIds, so a toggle
 * only shows once the caller passes an updated list.
 */
package com.tornevia.android.bookbox.importcollection.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField
import com.tornevia.android.bookbox.importcollection.UiImportCollectionChip

/**
 * The opt-in allows Material 3 APIs marked experimental, which the chip composables here may need.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImportCollectionHeader(
    loading: Boolean,
    searchQuery: String,
    newLabel: String,
    checkedIds: List<Long>,
    chips: List<UiImportCollectionChip>,
    onSearch: () -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onCreateCollection: () -> Unit,
    onToggleChip: (Long) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // In a Box, later children draw over earlier ones, so the full-size Column below lies on
        // top of this bar at the same top edge.
        if (loading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            BbSearchOutlineTextField(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                label = { Text("拍照识别") },
                text = searchQuery,
                onTextChange = onSearchQueryChange,
                onSearch = onSearch
            )

            // weight(1f) gives the row whatever height the Column has left under the search field,
            // and horizontalScroll lets the chips run wider than the screen.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(end = 4.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The create chip always comes first, so it still shows when chips is empty.
                AssistChip(
                    onClick = onCreateCollection,
                    label = { Text(newLabel, color = MaterialTheme.colorScheme.primary) },
                    modifier = Modifier
                        .padding(start = 8.dp, top = 2.dp),
                    leadingIcon = {
                        Icon(
                            imageVector = Icons.Rounded.Add,
                            tint = MaterialTheme.colorScheme.primary,
                            contentDescription = null
                        )
                    },
                )
                chips.forEachIndexed { i, collection ->
                    // only the last chip gets trailing space
                    val end = if (i == chips.size - 1) 8.dp else 0.dp
                    // Each lookup scans the whole checkedIds list, and a duplicate id there
                    // changes nothing.
                    val isChecked = checkedIds.contains(collection.id)
                    // For example, with chip ids 5 and 9 and checkedIds [9], only the second chip
                    // shows as selected and gets the 8.dp end padding; a click on it sends 9 to
                    // onToggleChip.
                    FilterChip(
                        selected = isChecked,
                        onClick = { onToggleChip(collection.id) },
                        label = { Text(collection.title) },
                        modifier = Modifier.padding(start = 4.dp, top = 2.dp, end = end)
                    )
                }
            }
        }
    }
}
