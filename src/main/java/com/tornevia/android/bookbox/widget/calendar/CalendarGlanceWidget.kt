/*
 * Builds and draws a home-screen widget calendar of the current month's book reading.
 * provideGlance loads a CalendarWidgetState through loadState and then draws it with
 * CalendarContent. loadState reads book statistics for the year and month through the Hilt entry
 * point and groups them by day of the month. CalendarContent pads the days to start on the right
 * weekday and lays them out in rows of seven. A tap anywhere opens the dashboard.
 */
package com.tornevia.android.bookbox.widget.calendar

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.widget.heatmap.StatisticWidgetEntryPoint
import com.tornevia.android.bookbox.widget.heatmap.dashboardNavigateIntent
import dagger.hilt.android.EntryPointAccessors
import java.time.YearMonth

/**
 * One month for the calendar widget: its header and, for each day of the month (index 0 is the
 * 1st), the titles read that day in the order they were read.
 */
data class CalendarWidgetState(
    val yearMonth: YearMonth,
    val headerTitle: String,
    val days: List<List<String>>,
)

/**
 * The home-screen calendar of this month's reading: the month's weeks, each day with the first book
 * read that day; a tap opens the dashboard.
 */
class CalendarGlanceWidget : GlanceAppWidget() {

    /**
     * The state is loaded once before provideContent, so the widget shows that snapshot until it
     * is next updated.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val state = loadState(context, YearMonth.now())
        provideContent {
            CalendarContent(context, state)
        }
    }

    /**
     * Keeps only items whose dateAt lies in yearMonth, orders them by date and then startTime, and
     * keeps each day's titles in first-read order. For example, February 2024 yields 29 lists.
     */
    suspend fun loadState(context: Context, yearMonth: YearMonth): CalendarWidgetState {
        // The entry point is looked up from the application context, because the widget has no
        // Hilt-injected fields.
        val repository = EntryPointAccessors.fromApplication(context, StatisticWidgetEntryPoint::class.java).commonManager()
        val items = repository.requestStatisticDataByDate(ResourceType.BOOK, yearMonth.year, yearMonth.monthValue).items
            .filter { YearMonth.from(it.dateAt) == yearMonth }
            .sortedWith(compareBy({ it.dateAt }, { it.startTime }))
        // Keys are days of the month, starting at 1. Days with no reading have no entry here.
        val byDay = items.groupBy { it.dateAt.dayOfMonth }
        // The header counts only days with at least one item. Days missing from byDay become empty
        // lists, and distinct keeps the first occurrence of each title.
        return CalendarWidgetState(
            yearMonth = yearMonth,
            headerTitle = "${yearMonth.year}年${yearMonth.monthValue}月 · 阅读${byDay.size}天",
            days = (1..yearMonth.lengthOfMonth()).map { day -> byDay[day].orEmpty().map { it.title }.distinct() },
        )
    }
}

/**
 * Draws the month as a grid, with a tap anywhere starting the dashboard intent.
 */
@Composable
private fun CalendarContent(context: Context, state: CalendarWidgetState) {
    // Blank cells before the 1st put each day under its weekday (Monday first).
    val leading = state.yearMonth.atDay(1).dayOfWeek.value - 1
    // For example, a month whose 1st is a Wednesday gets two nulls, followed by pairs (1, titles),
    // (2, titles) and so on.
    val cells = List(leading) { null } + state.days.mapIndexed { index, titles -> index + 1 to titles }
    Column(
        modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(8.dp)
            .clickable(actionStartActivity(dashboardNavigateIntent(context)))
    ) {
        Text(text = state.headerTitle, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold))
        // chunked(7) makes one row per week. The final row can hold fewer than seven cells.
        cells.chunked(7).forEach { week ->
            Row(modifier = GlanceModifier.padding(top = 2.dp)) {
                // Blank cells and days with no titles stay white. A day with reading gets the
                // green fill.
                week.forEach { cell ->
                    Column(
                        modifier = GlanceModifier.width(34.dp).padding(1.dp)
                            .background(if (cell?.second.isNullOrEmpty()) Color.White else Color(0xFFC8E6C9))
                    ) {
                        // Blank cells show empty text instead of a day number.
                        Text(text = cell?.first?.toString().orEmpty(), style = TextStyle(fontSize = 10.sp))
                        // Only the first title read that day is shown, cut to one line.
                        Text(text = cell?.second?.firstOrNull().orEmpty(), maxLines = 1, style = TextStyle(fontSize = 8.sp))
                    }
                }
            }
        }
    }
}
