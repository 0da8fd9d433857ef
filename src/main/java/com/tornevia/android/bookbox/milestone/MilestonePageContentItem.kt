/*
 * Draws one milestone cell in a lazy grid, choosing the compact or the full layout from maxSpan
 * and sending the cell's UiMilestoneData back through onClickItem when it is clicked.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.tornevia.android.bookbox.common.presentation.model.UiMilestoneData
import com.tornevia.android.bookbox.common.ui.MilestoneCell
import com.tornevia.android.bookbox.common.ui.MilestoneCompactCell

internal class MilestonePageContentItem(
    private val maxSpan: Int,
    private val ui: UiMilestoneData,
    private val onClickItem: (UiMilestoneData) -> Unit,
) {

    /**
     * Any maxSpan other than 3, for example 4, falls to MilestoneCell, and both branches stretch
     * to the full item width.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The with block makes scope the receiver, which animateItem needs as a LazyGridItemScope
        // modifier to animate this cell's placement in the grid.
        with(scope) {
            // A three-column grid shows the compact cell
            if (maxSpan == 3)
                MilestoneCompactCell(modifier = Modifier
                    .fillMaxWidth()
                    .animateItem(),
                    item = ui,
                    onClick = onClickItem
                )
            else
                MilestoneCell(modifier = Modifier
                    .fillMaxWidth()
                    .animateItem(),
                    item = ui,
                    onClick = onClickItem
                )
        }
    }
}
