/*
 * Renders the tag filter row: a full-width LazyRow with 8 dp gaps that holds an All chip, then one
 * FilterChip per uiState.tagItems entry. Each click sends the chip's tag to onClickTag, or an
 * empty string from All.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TagRow(
    uiState: MilestoneFilterUiState,
    onClickTag: (String) -> Unit
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item("tag_all") {
            // All is selected only while uiState.tag is empty, meaning no tag is chosen.
            val selected = uiState.tag.isEmpty()
            FilterChip(selected = selected, onClick = { onClickTag("") }, label = { Text(stringResource(R.string.all)) })
        }
        // Keys are the tag prefixed with "tag_", for example "tag_poetry".
        items(uiState.tagItems, key = { "tag_$it" }) { tag ->
            val selected = uiState.tag.contains(tag)
            FilterChip(selected = selected, onClick = { onClickTag(tag) }, label = { Text(tag) })
        }
    }
}
