/*
 * Renders the recent books as a horizontal row inside one lazy grid item, one 100dp cell per book.
 * Tapping a cell passes its book to onClickRecent, while its action button writes the book into
 * currentItem and sets showRecentCellActionSheet, two states owned by the caller, which reads them
 * to show an action sheet.
 */
package com.tornevia.android.bookbox.bookhomenew

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.model.UiBook
import com.tornevia.android.bookbox.common.ui.RecentCell

internal class RecentBooksItem(
    private val uiState: BookHomeUiState,
    private val onClickRecent: (book: UiBook) -> Unit,
    private val currentItem: MutableState<UiBook?>,
    private val showRecentCellActionSheet: MutableState<Boolean>
) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(scope: LazyGridItemScope): Unit = with(scope) {
        // The row scrolls on its own within the grid item's full width, with cells spaced 8dp
        // apart.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keying each cell by book id lets animateItemPlacement animate a book moving when
            // recentBook is reordered; ids must be unique, since duplicate keys throw.
            items(uiState.recentBook, key = { it.id }) { book ->
                RecentCell(
                    modifier = Modifier
                        .width(100.dp)
                        .animateItemPlacement(),
                    cover = book.avatar,
                    title = book.title,
                    onClick = remember(onClickRecent, book) {
                        { onClickRecent(book) }
                    },
                    // Remembers the selected book and opens its action sheet
                    onClickActionBtn = remember(book) {
                        {
                            currentItem.value = book
                            showRecentCellActionSheet.value = true
                        }
                    }
                )
            }
        }
    }
}
