/*
 * Draws one lazy grid cell as a padded group card for the ResourceCategory at the given index of
 * its list, and wires the card's click to a CategoryClickAction built from the callback and that
 * category.
 */
package com.tornevia.android.bookbox.videodashboard.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tornevia.android.bookbox.common.domain.model.ResourceCategory
import com.tornevia.android.bookbox.common.ui.CommonGroupCard

class CategoryItemContent(
    private val items: List<Any>,
    private val onClickCategory: (String) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The index must point at a ResourceCategory, because any other entry throws
        // ClassCastException here.
        val category = items[index] as ResourceCategory
        CommonGroupCard(
            modifier = Modifier.padding(8.dp),
            title = category.name,
            subtitle = category.countDesc,
            avatar = category.avatar,
            onClick = CategoryClickAction(
                onClickCategory,
                category
            )
        )
    }
}
