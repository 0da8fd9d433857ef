/*
 * Builds a full-screen filter view: a scaffold whose top bar dismisses through its close icon and
 * offers a reset action, whose bottom bar cancels or submits, and whose body is a fixed-column
 * lazy grid filled by milestoneFilterItems. Closing from the icon and cancelling from the bottom
 * bar both call onDismiss. The screen holds no filter state; it draws whatever uiState holds, and
 * each tap is handed to a callback.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.resourcefilter.ui.FilterBottomBar

@Composable
fun MilestoneFilterScreen(
    uiState: MilestoneFilterUiState,
    onDismiss: () -> Unit,
    onReset: () -> Unit,
    onSubmit: () -> Unit,
    onClickType: (String) -> Unit,
    onClickYear: (Int) -> Unit,
    onClickCountry: (String) -> Unit,
    onClickPublisher: (String) -> Unit,
    onClickTag: (String) -> Unit,
    onClickGenre: (String) -> Unit,
    onRatingChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onClickSort: (MilestoneSort) -> Unit,
) {
    // The column count is held in one value so that the grid and its items agree; with 4 columns,
    // an item spanning 4 fills a whole row.
    val maxSpan = remember { 4 }
    // The scaffold's paddings are applied to the grid so that its content is not drawn under the
    // top or bottom bar.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "筛选",
                navigationIcon = BbIcons.close,
                onNavigationClick = onDismiss,
                actions = {
                    BbAppBarButton(
                        text = "重置",
                        onClick = onReset,
                    )
                }
            )
        },
        bottomBar = {
            FilterBottomBar(
                onCancel = onDismiss,
                onSubmit = onSubmit,
            )
        },
    ) { paddings ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(maxSpan),
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // This gets the same maxSpan as GridCells.Fixed, so any span it computes matches the
            // grid's real column count.
            milestoneFilterItems(
                uiState = uiState,
                maxSpan = maxSpan,
                onClickType = onClickType,
                onClickYear = onClickYear,
                onClickCountry = onClickCountry,
                onClickPublisher = onClickPublisher,
                onClickTag = onClickTag,
                onClickGenre = onClickGenre,
                onRatingChange = onRatingChange,
                onClickSort = onClickSort,
            )
        }
    }
}
