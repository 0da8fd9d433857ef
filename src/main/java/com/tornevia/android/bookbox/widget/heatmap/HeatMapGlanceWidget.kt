package com.tornevia.android.bookbox.widget.heatmap

import android.content.Context
import android.content.Intent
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
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.data.repositories.CommonManager
import com.tornevia.android.bookbox.main.MainActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.time.YearMonth

/**
 * What the statistics widgets (heat map, calendar) read: the user's reading sessions on the server,
 * through the common repository (bound as CommonRepository only for activities, so the widgets take
 * its implementation).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface StatisticWidgetEntryPoint {
    /**
     * Widgets are not Hilt injection targets, so they fetch this from the application's singleton
     * component.
     */
    fun commonManager(): CommonManager
}

/**
 * One month of reading for the heat-map widget: the minutes of each day (index 0 is the 1st) and
 * the three figures under it, each a label and its value.
 */
data class HeatMapWidgetState(
    val yearMonth: YearMonth,
    val dailyMinutes: List<Long>,
    val duration: Pair<String, String>,
    val completed: Pair<String, String>,
    val watching: Pair<String, String>,
)

/**
 * The home-screen heat map of this month's reading: a cell a day, darker for more minutes, and the
 * month's time read, books finished and books being read; a tap opens the dashboard.
 */
class HeatMapGlanceWidget : GlanceAppWidget() {

    /**
     * One snapshot per update: the data is loaded before provideContent and not observed
     * afterwards.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val state = loadState(context, YearMonth.now())
        provideContent {
            HeatMapContent(context, state)
        }
    }

    suspend fun loadState(context: Context, yearMonth: YearMonth): HeatMapWidgetState {
        val repository = EntryPointAccessors.fromApplication(context, StatisticWidgetEntryPoint::class.java).commonManager()
        // Sessions outside the month are dropped, so the day indexes fit the month and the figures
        // cover only this month.
        val items = repository.requestStatisticDataByDate(ResourceType.BOOK, yearMonth.year, yearMonth.monthValue).items
            .filter { YearMonth.from(it.dateAt) == yearMonth }
        // Minutes per day of the month; a day with no sessions has no key and becomes 0 below.
        val minutes = items.groupBy { it.dateAt.dayOfMonth }.mapValues { (_, day) -> day.sumOf { it.durationMinute } }
        val total = minutes.values.sum()
        // A book counts as finished if any of its sessions this month is marked completed.
        val completed = items.filter { it.completed }.map { it.resourceId }.toSet()
        // Books read this month but not finished; a book that was finished never counts here as
        // well, even if it has other sessions.
        val watching = items.map { it.resourceId }.toSet() - completed
        return HeatMapWidgetState(
            yearMonth = yearMonth,
            dailyMinutes = (1..yearMonth.lengthOfMonth()).map { minutes[it] ?: 0L },
            duration = "时长" to if (total >= 60) "${total / 60}小时${total % 60}分" else "${total}分",
            completed = "读完" to completed.size.toString(),
            watching = "在读" to watching.size.toString(),
        )
    }
}

/** The intent a tap on a statistics widget starts: MainActivity reads it as a NAVIGATE to the dashboard. */
fun dashboardNavigateIntent(context: Context): Intent =
    Intent(context, MainActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("widgetAction", "NAVIGATE")
        .putExtra("widgetNavigateDirection", "DASHBOARD")

/**
 * Example for the figures: total 135 gives "2小时15分"; total 45 gives "45分".
 */
@Composable
private fun HeatMapContent(context: Context, state: HeatMapWidgetState) {
    // The darkest cell is the busiest day. Falling back to 1 avoids dividing by zero when every
    // day is 0 or the list is empty, and zero days take the grey colour anyway.
    val most = state.dailyMinutes.maxOrNull()?.takeIf { it > 0 } ?: 1L
    Column(
        modifier = GlanceModifier.fillMaxSize().background(Color.White).padding(12.dp)
            .clickable(actionStartActivity(dashboardNavigateIntent(context)))
    ) {
        Text(
            text = "${state.yearMonth.year}年${state.yearMonth.monthValue}月",
            style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
        )
        // Weeks as rows of seven days.
        state.dailyMinutes.chunked(7).forEach { week ->
            Row(modifier = GlanceModifier.padding(top = 2.dp)) {
                // Example: with most = 120, a 60-minute day gets alpha 0.25 + 0.75 × 60 / 120 =
                // 0.625. Any day above 0 gets at least 0.25, and the busiest gets 1.
                week.forEach { minutes ->
                    Box(
                        modifier = GlanceModifier.size(14.dp).background(
                            if (minutes == 0L) Color(0xFFEEEEEE) else Color(0xFF2E7D32).copy(alpha = 0.25f + 0.75f * minutes / most)
                        )
                    ) {}
                    // The rows begin on the 1st, not on a weekday; the last row holds the days
                    // left after full sevens.
                    Spacer(modifier = GlanceModifier.width(2.dp))
                }
            }
        }
        Row(modifier = GlanceModifier.padding(top = 8.dp)) {
            // Order on screen: time, finished, being read. The value is drawn above its label.
            listOf(state.duration, state.completed, state.watching).forEach { (label, value) ->
                Column(modifier = GlanceModifier.padding(end = 16.dp)) {
                    Text(text = value, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold))
                    Text(text = label, style = TextStyle(fontSize = 12.sp))
                }
            }
        }
    }
}
