/*
 * Compose building blocks for the dashboard: a clickable tag chip, two pie charts that host a
 * classic chart View, the platform section that pairs its chart with a legend, and a card with a
 * value above a label. The platform section hands SectionContainer its head, a showEmpty flag
 * taken from items.isEmpty(), and content in which the legend is drawn only when there are
 * entries. Both charts create their view once in factory and push the current entries to it in the
 * update block.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.tornevia.android.bookbox.common.presentation.chart.NormalPieChart
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.ui.ChartLegendSection
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard

/**
 * The 4dp bottom padding sits before the height in the modifier chain, so it lies outside the
 * Surface's 32dp shape and click area and only spaces the chip from what follows.
 */
@Composable
internal fun GenreTagChip(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    val shape = ShapeDefaults.Small
    Surface(
        modifier = modifier
            .padding(bottom = 4.dp)
            .height(32.dp),
        onClick = onClick,
        color = MaterialTheme.colorScheme.secondaryContainer,
        shape = shape
    ) {
        // Horizontal padding goes on the inner Box so the whole chip stays clickable and the label
        // stays centred.
        Box(contentAlignment = Alignment.Center, modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * Fills the available width; its height comes from the caller's modifier.
 */
@Composable
internal fun PieChart(
    modifier: Modifier = Modifier,
    items: List<UiChartEntry>
) {
    // The chart is a classic View hosted in Compose; passing onReset (even empty) lets a lazy list
    // reuse the view instead of recreating it.
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { NormalPieChart(it) },
        onReset = { },
    ) {
        // Runs on first composition and again whenever items changes, so the chart view always
        // shows the latest list instead of the one present at creation.
        it.setEntry(items)
    }
}

/** The head of the platform section: its name. */
@Composable
private fun PlatformSectionTitle() {
    // A literal string rather than a string resource, so it is not looked up per locale.
    Text(text = "平台")
}

/**
 * With an empty list, showEmpty is true and the chart still gets the empty list while the legend
 * is skipped; with three entries, the chart and a three-item legend both appear.
 */
@Composable
internal fun PlatformSection(items: List<UiChartEntry>) {
    SectionContainer(
        head = { PlatformSectionTitle() },
        showEmpty = items.isEmpty(),
        content = {
            PlatformPieChart(
                modifier = Modifier
                    .height(300.dp)
                    .padding(vertical = 8.dp),
                items = items,
            )
            if (items.isNotEmpty()) {
                // The horizontal padding is the section head's start inset minus 2dp, so a 16dp
                // inset gives 14dp.
                ChartLegendSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    contentPadding = PaddingValues(
                        horizontal = DashboardScreenDefaults.sectionHeadStartSpace - 2.dp
                    ),
                    uiItems = items,
                    onClick = PlatformSectionCallback
                )
            }
        }
    )
}

/**
 * Hosted the same way as PieChart; the only difference is showLabel = false in setEntry.
 */
@Composable
private fun PlatformPieChart(
    modifier: Modifier = Modifier,
    items: List<UiChartEntry>
) {
    AndroidView(
        modifier = modifier.fillMaxWidth(),
        factory = { NormalPieChart(it) },
        onReset = { },
    ) {
        // Unlike PieChart, this turns off the color template and centre display, so the colours
        // have to match the legend drawn below.
        it.setEntry(items, showLabel = false)
    }
}

/**
 * Card showing a large value above a smaller label, both centred horizontally.
 */
@Composable
internal fun TypeCell(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    // The column fills the card width, so align(CenterHorizontally) centres each Text across the
    // whole card rather than within the widest child.
    BbOutlinedCard(modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column is Start-aligned, so each Text centres itself with align; without it the
            // value and label would sit at the left edge. Two padding calls add up, giving 2dp on
            // the sides and 8dp above.
            Text(
                text = value,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 2.dp)
                    .padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Medium),
                textAlign = TextAlign.Center,
            )
            // The label has no padding of its own, so it sits directly under the value with no
            // gap.
            Text(
                text = label,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            // Mirrors the 8dp top padding on the value so the pair sits evenly inside the card.
            Spacer(Modifier.height(8.dp))
        }
    }
}
