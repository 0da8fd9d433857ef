/*
 * Lays out a monthly reading summary poster as one full-size column on the surface color, with
 * children shown top to bottom in call order: title, heat-map calendar and its info row, overview,
 * optional reading and completed carousels, a pie chart, a scatter chart with captions above and
 * below it, a week chart and a QR code footer. Chart and list data come from
 * MonthlySummarizePosterUiState. The caller supplies the calendar state, the weekday order and the
 * two carousel label suffixes. Each section label is a FormLabel with the same start padding and
 * SectionVerticalSpace top gap.
 */
package com.tornevia.android.bookbox.monthlysummarize.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.CalendarState
import com.tornevia.android.bookbox.common.ui.FormLabel
import com.tornevia.android.bookbox.common.ui.components.PosterQrCodeBottom
import com.tornevia.android.bookbox.monthlysummarize.MonthlySummarizePosterUiState
import java.time.DayOfWeek

/**
 * Private, so it can only be called from within this file.
 */
@Composable
private fun MonthlySummarizePosterColumnContent(
    uiState: MonthlySummarizePosterUiState,
    calendarState: CalendarState,
    daysOfWeek: List<DayOfWeek>,
    readingText: String,
    completedText: String
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = uiState.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center
        )
        // The heat map draws with the caller's calendarState and daysOfWeek, so its visible range
        // and weekday order follow what the caller set up.
        HeatMapCalendarChart(
            state = calendarState,
            items = uiState.heatItems,
            daysOfWeek = daysOfWeek
        )
        // The end padding uses EdgePadding, the same inset the charts below use.
        CalendarInfo(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, end = MonthlySummarizeDefaults.EdgePadding)
        )
        MonthlySummaryOverview(
            modifier = Modifier.padding(top = 8.dp),
            overview = uiState.overview
        )

        // The label and the carousel are both skipped when the list is empty. With no reading
        // items, the completed label follows the overview directly.
        if (uiState.reading.isNotEmpty()) {
            FormLabel(
                modifier = Modifier.padding(
                    start = MonthlySummarizeDefaults.EdgePadding,
                    top = MonthlySummarizeDefaults.SectionVerticalSpace
                ),
                text = "${uiState.monthDesc}$readingText",
            )
            MonthlySummaryCarouselSection(
                modifier = Modifier.padding(top = 8.dp),
                items = uiState.reading,
                onClick = {}
            )
        }

        if (uiState.completed.isNotEmpty()) {
            FormLabel(
                modifier = Modifier.padding(
                    start = MonthlySummarizeDefaults.EdgePadding,
                    top = MonthlySummarizeDefaults.SectionVerticalSpace
                ),
                text = "${uiState.monthDesc}$completedText",
            )
            MonthlySummaryCarouselSection(
                modifier = Modifier.padding(top = 8.dp),
                items = uiState.completed,
                onClick = {}
            )
        }

        FormLabel(
            modifier = Modifier.padding(
                start = MonthlySummarizeDefaults.EdgePadding,
                top = MonthlySummarizeDefaults.SectionVerticalSpace
            ),
            text = "时长分布"
        )
        // The chart has a fixed 320dp height and full width with no horizontal padding, unlike the
        // scatter and week charts.
        MonthlySummarizePieChart(
            modifier = Modifier
                .height(320.dp)
                .fillMaxWidth(),
            items = uiState.pieItems
        )

        FormLabel(
            modifier = Modifier.padding(
                start = MonthlySummarizeDefaults.EdgePadding,
                top = MonthlySummarizeDefaults.SectionVerticalSpace
            ),
            text = "时间分布"
        )
        // This caption sits above the scatter chart at the start edge, and the one after the chart
        // sits below it at the end edge.
        Text(
            text = "结束时间",
            modifier = Modifier.padding(start = MonthlySummarizeDefaults.EdgePadding, top = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall
        )
        MonthlySummarizeTimeScatterChart(
            modifier = Modifier
                .padding(horizontal = MonthlySummarizeDefaults.EdgePadding)
                .height(320.dp)
                .fillMaxWidth(),
            items = uiState.scatterItems
        )
        // fillMaxWidth together with TextAlign.End pushes this caption to the right, inset by
        // EdgePadding.
        Text(
            text = "开始时间",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, end = MonthlySummarizeDefaults.EdgePadding),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.End
        )

        FormLabel(
            modifier = Modifier.padding(
                start = MonthlySummarizeDefaults.EdgePadding,
                top = MonthlySummarizeDefaults.SectionVerticalSpace
            ),
            text = "周分布"
        )
        MonthlySummarizeWeekChart(
            modifier = Modifier
                .padding(horizontal = MonthlySummarizeDefaults.EdgePadding)
                .height(320.dp)
                .fillMaxWidth(),
            items = uiState.weekItems
        )
        // The QR footer is the last child, so it ends the poster below the week chart.
        PosterQrCodeBottom(
            Modifier.padding(top = 16.dp)
        )
    }
}
