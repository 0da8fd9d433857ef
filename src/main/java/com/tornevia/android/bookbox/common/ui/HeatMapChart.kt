/*
 * Draws a per-day heat map and its legend on top of a calendar library. Each day is looked up by
 * date in the given items and painted with the colour of its heat level. One colour mapping feeds
 * both the chart cells and the legend swatches, and only days that have an item respond to taps.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.HeatMapCalendar
import com.kizitonwose.calendar.compose.heatmapcalendar.rememberHeatMapCalendarState
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.HeatLevel
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/** The colour of each heat level, palest for the least time. */
private fun HeatLevel.color(): Color = when (this) {
    // The when has a branch for each HeatLevel, so a new level will not compile until it is given
    // a colour.
    HeatLevel.Zero -> Color(0x14000000)
    HeatLevel.One -> Color(0xfff0f9e8)
    HeatLevel.Two -> Color(0xffbae4bc)
    HeatLevel.Three -> Color(0xff7bccc4)
    HeatLevel.Four -> Color(0xff43a2ca)
}

/**
 * A year's heat map of days from startDate to endDate, each day coloured by its heat level; a day
 * with an item is clickable and gives back its date and item.
 */
@Composable
fun HeatMapChart(
    modifier: Modifier = Modifier,
    startDate: LocalDate,
    endDate: LocalDate,
    firstVisibleMonth: LocalDate,
    items: List<HeatMapDayItem>,
    onClick: (LocalDate, HeatMapDayItem) -> Unit,
) {
    // YearMonth.from keeps only the year and month, so the calendar spans whole months; a start
    // date in mid-March makes March the first month. Weeks begin on Monday.
    val state = rememberHeatMapCalendarState(
        startMonth = YearMonth.from(startDate),
        endMonth = YearMonth.from(endDate),
        firstVisibleMonth = YearMonth.from(firstVisibleMonth),
        firstDayOfWeek = DayOfWeek.MONDAY,
    )
    // If two items share a date, associateBy keeps the last one. Dates with no item have no entry
    // in the map.
    val byDate = items.associateBy { it.dateAt }
    // A day missing from byDate is drawn in the Zero colour and is not clickable. The let inside
    // the click lambda repeats the same null check.
    HeatMapCalendar(
        modifier = modifier,
        state = state,
        dayContent = { day, _ ->
            val item = byDate[day.date]
            Box(
                modifier = Modifier
                    .size(16.dp)
                    .padding(1.dp)
                    .background((item?.heatLevel ?: HeatLevel.Zero).color(), RoundedCornerShape(2.dp))
                    .clickable(enabled = item != null) { item?.let { onClick(day.date, it) } },
            )
        },
    )
}

/** The legend of the heat map: the level colours from least to most. */
@Composable
fun HeatMapChartColorRow(modifier: Modifier = Modifier, type: ResourceType) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading label depends only on whether type is BOOK; every other type gets the video
        // wording.
        Text(text = if (type == ResourceType.BOOK) "阅读 少" else "观看 少", style = MaterialTheme.typography.labelSmall)
        // entries runs in declaration order, so the legend goes from the first HeatLevel to the
        // last. Each swatch gets a thin border that the chart cells do not have.
        HeatLevel.entries.forEach {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(it.color(), RoundedCornerShape(2.dp))
                    .border(0.5.dp, Color(0x1f000000), RoundedCornerShape(2.dp)),
            )
        }
        Text(text = "多", style = MaterialTheme.typography.labelSmall)
    }
}
