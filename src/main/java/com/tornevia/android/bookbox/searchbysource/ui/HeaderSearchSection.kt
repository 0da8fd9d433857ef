/*
 * Renders the header above a search list: an optional progress bar, a search field, and a
 * horizontally scrolling row of chips. All state is hoisted. Query, current source and checked
 * collection ids come from the caller, and each user action goes back through a callback, so the
 * header only changes when the caller passes new values.
 */
package com.tornevia.android.bookbox.searchbysource.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.SearchSource
import com.tornevia.android.bookbox.common.ui.BbSearchOutlineTextField

/**
 * 搜索
 * searchTextField列表头部
 **/
@Composable
fun HeaderSearchSection(
    listHeadLoading: Boolean,
    placeholder: String,
    currentSource: SearchSource,
    sourceItems: List<SearchSource>,
    query: String,
    onQueryChange: (String) -> Unit,
    onClickSource: (SearchSource) -> Unit,
    onSearch: () -> Unit,
    collectionChipName: String,
    checkedCollectionId: List<Long>,
    onClickCollectionChip: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The bar appears only while listHeadLoading is true and sits above the field.
        if(listHeadLoading) {
            LinearProgressIndicator(modifier = Modifier
                .fillMaxWidth()
            )
        }
        // Typing does not change the text by itself; the caller must feed the new query back as
        // query.
        BbSearchOutlineTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 0.dp)
            ,
            placeholder = { Text(placeholder) },
            text = query,
            onTextChange = onQueryChange,
            onSearch = onSearch
        )
        // rememberScrollState keeps the chip row's scroll position across recompositions.
        Row(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 0.dp)
                .horizontalScroll(rememberScrollState())
        ) {
            // When any collection id is checked, the chip is selected and its label uses
            // onSurface; with an empty list it is unselected and the label uses primary.
            val chipContentColor = if (checkedCollectionId.isNotEmpty()) {
                MaterialTheme.colorScheme.onSurface
            } else MaterialTheme.colorScheme.primary
            FilterChip(
                selected = checkedCollectionId.isNotEmpty(),
                onClick = onClickCollectionChip,
                label = {
                    Text(text = collectionChipName, color = chipContentColor) },
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp)
            )
            // A source counts as selected when its name equals currentSource's name, so two
            // sources sharing a name would both show as selected.
            sourceItems.forEach { source ->
                val selected = source.name == currentSource.name
                FilterChip(
                    selected = selected,
                    onClick = { onClickSource.invoke(source) },
                    label = { Text(text = source.name) },
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp)
                )
            }
        }
    }
}
