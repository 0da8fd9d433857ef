/*
 * Draws one filter chip as a lazy grid item, selected only while uiState holds no current book
 * type; a click calls onClickType with null.
 */
package com.tornevia.android.bookbox.resourcefilter

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.tornevia.android.bookbox.common.BookType
import com.tornevia.android.bookbox.common.ui.TextCenterFilterChip

private class BookTypeFilterItem(
    private val uiState: HomeFilterUiState,
    private val onClickType: (BookType?) -> Unit
) :
    @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // A null currentBookType means no type is chosen, which is what this chip stands for.
        val isChipSelected = uiState.currentBookType==null
        TextCenterFilterChip(
            selected = isChipSelected,
            label = "全部",
            onClick = { onClickType(null) }
        )
    }
}
