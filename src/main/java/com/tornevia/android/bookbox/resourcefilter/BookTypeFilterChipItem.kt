/*
 * Draws one cell of a lazy grid of book-type chips: invoke takes the grid index, picks that
 * BookType from items and shows it as a TextCenterFilterChip labelled with the type's name.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

// Grid cell showing one book type as a filter chip.
class BookTypeFilterChipItem(items: List<BookType>, uiState: HomeFilterUiState, onClickType: (BookType)->Unit, dirty: Int) {
    private val items: List<BookType>
    private val uiState: HomeFilterUiState
    private val onClickType: (BookType)->Unit
    init {
        this.items = items
        this.uiState = uiState
        this.onClickType = onClickType
    }
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items, or List.get throws IndexOutOfBoundsException.
        val type: BookType = items[index]
        // Selection uses ===, so only the very instance held in uiState.currentBookType counts as
        // current; remember keeps one BookTypeClickAction until onClickType or type changes.
        TextCenterFilterChip(
            Modifier.padding(bottom = 8.dp),
            uiState.currentBookType === type,
            type.name,
            remember(onClickType, type) { BookTypeClickAction(onClickType = onClickType, type = type) }
        )
    }
}
