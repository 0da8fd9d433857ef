/*
 * Adds milestone items to a lazy grid through a function object that is invoked with the grid's
 * scope. Each milestone cell forwards its click to onClickItem, and cells animate when their
 * position changes between compositions.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.presentation.model.UiMilestoneData
import com.tornevia.android.bookbox.common.ui.MilestoneCompactCell

// Fills the three-column grid: a full-width title, one cell per milestone, then a full-width end spacer.
@OptIn(ExperimentalFoundationApi::class)
internal class ItemListGridContent(
    private val uiItems: List<UiMilestoneData>,
    private val title: String,
    private val onClickItem: (UiMilestoneData) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(grid: LazyGridScope) {
        // A span of 3 makes the title take a whole row, which matches the grid's three columns.
        grid.item(key = "title", span = { GridItemSpan(3) }) {
            Text(text = title, modifier = Modifier.padding(bottom = 16.dp), style = MaterialTheme.typography.titleSmall)
        }
        uiItems.forEach {
            // Each key joins type and id, so two milestones that share an id but differ in type
            // stay distinct. animateItemPlacement relies on these keys, and a duplicate pair would
            // make the lazy grid throw.
            grid.item(key = "${it.type}_${it.id}") {
                MilestoneCompactCell(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateItemPlacement(),
                    item = it,
                    onClick = onClickItem
                )
            }
        }
        // With no milestones, the grid shows only the title and no trailing 72 dp spacer.
        if (uiItems.isNotEmpty()) {
            grid.item(key = "end_spacer", span = { GridItemSpan(3) }) {
                Spacer(modifier = Modifier.fillMaxWidth().height(72.dp))
            }
        }
    }
}
