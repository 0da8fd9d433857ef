package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.tornevia.android.bookbox.common.presentation.chart.NormalPieChart
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.ui.ChartLegendSection

@Composable
private fun GenreTagChip(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    val shape = ShapeDefaults.small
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

@Composable
private fun PieChart(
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

@Composable
private fun PlatformSection(items: List<UiChartEntry>) {
    SectionContainer(
        title = { PlatformSectionTitle() },
        isEmpty = items.isEmpty(),
        content = {
            PlatformPieChart(
                modifier = Modifier
                    .height(300.dp)
                    .padding(vertical = 8.dp),
                items = items,
            )
            if (items.isNotEmpty()) {
                ChartLegendSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 8.dp),
                    padding = PaddingValues(
                        horizontal = DashboardScreenDefaults.sectionHeadStartSpace - 2.dp
                    ),
                    items = items,
                    itemContent = { }
                )
            }
        }
    )
}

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
        it.setEntry(items, useColorTemplate = false, showInCenter = false)
    }
}
