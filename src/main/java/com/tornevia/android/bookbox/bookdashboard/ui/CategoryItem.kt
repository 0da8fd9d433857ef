/*
 * Draws one category cell of a lazy grid by looking up the indexed ResourceCategory and showing
 * its name, count text and avatar in a CommonGroupCard.
 */
package com.tornevia.android.bookbox.bookdashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.ResourceCategory
import com.tornevia.android.bookbox.common.ui.CommonGroupCard

class CategoryItem(
    private val items: List<ResourceCategory>,
    private val onClickCategory: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be below items.size, so the grid's item count has to come from this same
        // list.
        val item = items[index]
        CommonGroupCard(
            modifier = Modifier.padding(8.dp),
            title = item.name,
            subtitle = item.countDesc,
            avatar = item.avatar,
            onClick = CategoryClick(onClickCategory, item)
        )
    }
}
