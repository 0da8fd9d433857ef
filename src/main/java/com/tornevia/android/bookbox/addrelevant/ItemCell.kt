/*
 * Adapts a list of untyped items into a lazy-list item lambda that casts the entry at each index
 * and renders it as a Cell with a remembered click action.
 */
package com.tornevia.android.bookbox.addrelevant

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Renders the item at the given index as a clickable cell.
class ItemCell(
    private val items: List<Any>,
    private val onClickItem: (UiAddRelevantItem) -> Unit
) : @Composable (LazyItemScope.(index: Int) -> Unit) {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, and a non-UiAddRelevantItem entry throws
        // ClassCastException.
        val item = items[index] as UiAddRelevantItem
        // The action is keyed on item and onClickItem, so recomposition reuses one instance until
        // either changes.
        val itemClick = remember(item, onClickItem) {
            ItemClickAction(item, onClickItem)
        }
        Cell(item = item, onClick = itemClick)
    }
}
