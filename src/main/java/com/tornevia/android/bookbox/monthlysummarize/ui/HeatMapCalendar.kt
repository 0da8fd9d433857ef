/*
 * Draws a horizontally paging month calendar in which each day cell is tinted by a heat level
 * looked up from a date-keyed map, along with a legend row and a preview. HeatMapCalendarChart
 * resolves each CalendarDay against the map and hands the level and an optional duration text to
 * Day. Day draws the day number and, when there is something to show, a small badge. The caller
 * owns the CalendarState and so controls paging and the visible months. CalendarInfo draws a
 * legend of colour swatches built from BottomItem.
 */
package com.tornevia.android.bookbox.monthlysummarize.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.tornevia.android.bookbox.common.designsystem.theme.BbTheme
import com.tornevia.android.bookbox.common.domain.model.HeatLevel
import com.tornevia.android.bookbox.common.ui.WeekHeader
import com.tornevia.android.bookbox.monthlysummarize.UiHeatItem

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * items only needs entries for dates that have data; any date missing from the map is drawn at
 * HeatLevel.Zero with no badge.
 */
@Composable
fun HeatMapCalendarChart(
    modifier: Modifier = Modifier,
    state: CalendarState,
    items: Map<LocalDate, UiHeatItem>,
    daysOfWeek: List<DayOfWeek>
) {
    HorizontalCalendar(
        modifier = modifier,
        state = state,
        dayContent = { day ->
            val level = items[day.date]?.heatLevel ?: HeatLevel.Zero
            val text = items[day.date]?.durationText
            Day(day, level, subtext = text ?: "")
        },
        monthHeader = {
            WeekHeader(daysOfWeek = daysOfWeek)
        }
    )
}

@Composable
@Preview(showBackground = true)
fun CalendarInfo(modifier: Modifier = Modifier) {
    // Arrangement.End pushes the whole legend to the right edge, and Bottom aligns each swatch
    // with the bottom of its label.
    Row (
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Bottom
    ) {
        // Spacers go only between swatch-label pairs, so there is no trailing gap after the last
        // label.
        BottomItem(level = HeatLevel.One, "0-1h")
        Spacer(modifier = Modifier.width(3.dp))
        BottomItem(level = HeatLevel.Two, "1-2h")
        Spacer(modifier = Modifier.width(3.dp))
        BottomItem(level = HeatLevel.Three, "2-3h")
        Spacer(modifier = Modifier.width(3.dp))
        BottomItem(level = HeatLevel.Four, "3-4h")
        Spacer(modifier = Modifier.width(3.dp))
        BottomItem(level = HeatLevel.Five, ">=5")
    }

}

@Composable
private fun BottomItem(level: HeatLevel, text: String) {
    // A 14dp box with 2dp padding leaves a 10dp swatch; clip comes before background so the colour
    // follows the rounded corners.
    Box(
        modifier = Modifier
            .size(14.dp)
            .padding(2.dp)
            .clip(shape = RoundedCornerShape(2.dp))
            .background(color = level.color)
    )
    Text(
        text = text,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.labelMedium.copy(
            fontWeight = FontWeight.Normal
        )
    )
}

@Composable
internal fun Day(day: CalendarDay, level: HeatLevel, subtext: String) {
    // fillMaxWidth plus aspectRatio(1f) gives a square cell sized to the column width, and the
    // tint covers it even for days outside the month.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(color = level.color),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Days from neighbouring months keep their tint but show no number or badge.
        if (day.position == DayPosition.MonthDate) {
            Text(
                text = day.date.dayOfMonth.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = if (level != HeatLevel.Zero) Color.Black else MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal),
            )
            // Both conditions are required: for example, level Zero with "1h" still shows no
            // badge.
            if (level != HeatLevel.Zero && subtext.isNotBlank()) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .padding(top = 4.dp),
                    shape = ShapeDefaults.ExtraSmall,
                    color = Color.Black.copy(alpha = 0.1f),
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 4.dp),
                        text = subtext,
                        color = Color.Black,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DayPreview() {
    BbTheme {
        // The dates are relative to the real current day, so the preview shows three consecutive
        // days at levels Zero, Two and Four for side-by-side comparison.
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        val tomorrow = today.plusDays(1)
        val weekDay = CalendarDay(today, DayPosition.MonthDate)
        val weekDay2 = CalendarDay(yesterday, DayPosition.MonthDate)
        val weekDay3 = CalendarDay(tomorrow, DayPosition.MonthDate)
        Surface(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column {
                Day(weekDay, HeatLevel.Zero, "")
                Day(weekDay2, HeatLevel.Two, "1h")
                Day(weekDay3, HeatLevel.Four, "2h")
            }
        }
    }
}
