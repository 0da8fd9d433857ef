/*
 * Renders a per-date dashboard screen: a scaffold whose top bar shows the state's title with a
 * close icon, over a lazy list that dashboardDateScreenItems fills from the same state and click
 * callback. HourSection draws a 24-cell hour grid whose cells are tinted by a per-hour fraction,
 * and ItemCell draws a fixed-height clickable card with cover, title, optional completion label,
 * duration text and progress bar. State flows one way: callers pass values and lambdas in, and
 * clicks go back out through onNavigationClick and onClickItem.
 */
package com.tornevia.android.bookbox.dashboarddate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.designsystem.components.OnPreview
import com.tornevia.android.bookbox.common.ui.ResourceCardDefaults
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.theme.BbTheme

/**
 * Stateless: every value shown comes from uiState, and the navigation and item clicks are only
 * forwarded to the caller.
 */
@Composable
fun DashboardDateScreen(
    uiState: DashboardDateUiState,
    onNavigationClick: () -> Unit,
    onClickItem: (UiCell) -> Unit,
) {
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                onNavigationClick = onNavigationClick
            )
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) {
        // padding(it) applies the scaffold's inner padding so the first list row is not drawn
        // under the top bar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
        ) {
            // Called inside the LazyColumn content lambda, so it runs as a LazyListScope receiver
            // and emits the list rows itself.
            dashboardDateScreenItems(
                uiState = uiState,
                onClickItem = onClickItem
            )
        }
    }
}

/**
 * items maps an hour 0–23 to a fill fraction; hours absent from the map render as 0f, and keys
 * outside 0..23 are never read because only those 24 hours are looked up.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HourSection(
    modifier: Modifier = Modifier,
    items: Map<Int, Float>
) {
    BbOutlinedCard(modifier = modifier) {
        FormLabel(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = "小时分布",
            textAlign = TextAlign.Center,
        )
        // With 24 cells and at most 6 per row the grid always has 4 rows; weight(1f) splits each
        // row's width equally and aspectRatio(1f) keeps every cell square.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            maxItemsInEachRow = 6,
        ) {
            // For example, items = {9 to 0.5f} gives cell "9" a half-transparent primary fill
            // while the other 23 cells use surfaceContainer.
            repeat(24) {
                HourCard(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f),
                    label = it.toString(),
                    value = items[it] ?: 0f
                )
            }
        }
    }
}

@Composable
private fun HourCard(
    modifier: Modifier = Modifier,
    label: String,
    value: Float,
) {
    // value doubles as the alpha of the primary colour, so it is expected as a 0..1 fraction; zero
    // or negative values fall back to the neutral surfaceContainer colour.
    Box(
        modifier = modifier
            .clip(ShapeDefaults.Small)
            .background(
                if (value > 0) MaterialTheme.colorScheme.primary.copy(alpha = value)
                else MaterialTheme.colorScheme.surfaceContainer
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp
        )
    }
}

@Composable
fun ItemCell(
    modifier: Modifier = Modifier,
    title: String,
    avatar: String,
    duration: String,
    completedLabel: String,
    progress: Float,
    onClick: () -> Unit,
) {
    // The card height is fixed at 120dp, and the cover below derives its width from that height.
    BbOutlinedCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(120.dp),
        onClick = onClick
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passing true makes the aspect ratio match the height constraint first, so the cover
            // fills the row's height and its width follows from CoverAspectRatio.
            CoverImage(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(ResourceCardDefaults.CoverAspectRatio, true),
                url = avatar,
                shape = ShapeDefaults.Small
            )
            // weight(1f) gives the text column all the width left after the cover.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 4.dp),
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // A blank completedLabel hides the label entirely, and the title's weight(1f)
                    // then takes the whole row.
                    if (completedLabel.isNotBlank()) {
                        Text(
                            text = completedLabel,
                            color = MaterialTheme.colorScheme.primary,
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                }
                // The weighted spacer pushes the duration text and progress bar to the bottom of
                // the column, under the title.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = duration,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // progress is read through a lambda and is expected as a 0..1 fraction of the
                // bar's width.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth()
                        .height(8.dp),
                )
            }
        }
    }
}

@OnPreview
@Composable
private fun OnPreviewHour() {
    BbTheme {

    }
}

@OnPreview
@Composable
private fun OnPreviewItemCard() {
    BbTheme {

    }
}
