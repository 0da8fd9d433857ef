/*
 * Shows a book's authors as a list that can be reordered by dragging, with a column header above
 * it and an add button below it. The LazyColumn and the reorderable state share one LazyListState,
 * so drag positions map onto the list's items. A move reports the keys of the dragged row and the
 * target row to onReorder. The rows change only when the caller passes a new author list. Edit and
 * delete taps pass the tapped author to the matching callback.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.model.UiAuthor
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedButton
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyColumnState

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AuthorEditSection(
    author: List<UiAuthor>,
    canAddAuthor: Boolean,
    onClickInsertAuthor: () -> Unit,
    onClickEditAuthor: (UiAuthor) -> Unit,
    onClickRemoveAuthor: (UiAuthor) -> Unit,
    onReorder: (from: Long, to: Long) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // onMove casts both keys to Long. Only author rows are wrapped in ReorderableItem, so only
    // author-id keys reach it, never "header" or "insert_btn".
    val reorderableLazyColumnState = rememberReorderableLazyColumnState(
        lazyListState = lazyListState,
        onMove = { from, to ->
            // Item keys are the author ids
            onReorder(from.key as Long, to.key as Long)
        }
    )
    // The header, the author rows and the button all scroll as one list, with 16dp of padding at
    // each side.
    androidx.compose.foundation.lazy.LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = 16.dp)

    ) {
        item(key = "header") {
            AuthorBookInfoHeader(
                firstColumnName = stringResource(id = R.string.book_info_author),
                secondColumnName = stringResource(id = R.string.book_info_role)
            )
        }
        // Each row is keyed by author id, so a row keeps its identity and state when the order
        // changes. Compose rejects duplicate keys, so two authors with the same id would fail.
        items(
            items = author,
            key = { it.id }
        ) { item ->
            ReorderableItem(
                state = reorderableLazyColumnState,
                key = item.id,
            ) { isDragging ->
                val itemModifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, end = 0.dp, top = 8.dp, bottom = 0.dp)
                // The remember keys rebuild each click lambda only when the callback or the item
                // changes. Otherwise the cell gets the same lambda on every recomposition.
                // isDragging is true only while this row is being dragged.
                CelebrityEditableCell(
                    modifier = itemModifier,
                    isDragging = isDragging,
                    name = item.name,
                    cover = item.avatar,
                    role = item.role,
                    scope = this,
                    onClickEdit = remember(onClickEditAuthor, item) {{ onClickEditAuthor(item) }},
                    onClickDelete = remember(onClickRemoveAuthor, item) { {onClickRemoveAuthor(item)} }
                )
            }
        }
        item(key = "insert_btn") {
            val insertBtnModifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            // When canAddAuthor is false, the button stays visible but is disabled.
            BbOutlinedButton(
                onClick = onClickInsertAuthor,
                modifier = insertBtnModifier,
                enabled = canAddAuthor
            ) {
                Text(text = stringResource(id = R.string.book_info_author_insert))
            }
        }
    }
}

/**
 * The column titles above the author rows: the author, then the role.
 */
@Composable
private fun AuthorBookInfoHeader(firstColumnName: String, secondColumnName: String) {
    // The two labels have equal weight 1f, so each takes half of the row width.
    Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(
            text = firstColumnName,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
        Text(
            text = secondColumnName,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
