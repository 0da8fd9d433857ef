/*
 * Draws a month calendar in which each day cell shows either a grid of book cover images or a
 * heat-colored cell with a short duration label, depending on the style. CalendarChart finds the
 * item for each day by date, prepares the data that style needs, and passes it to CoverDay or
 * DurationDay. Both of those draw the day number through DayText and pass taps back as the tapped
 * CalendarDay. DurationDay takes its fill from getColorFromLevel, which maps a HeatLevel to theme
 * colors. Weeks start on Monday, and WeekHeader draws the weekday row above each month.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.tornevia.android.bookbox.common.presentation.CalendarDayItem
import com.tornevia.android.bookbox.common.presentation.CalendarStyle
import com.tornevia.android.bookbox.common.presentation.HeatLevel
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.theme.LocalExtendedThemeColors
import java.time.DayOfWeek

/**
 * Each day cell searches items linearly by dateAt, so for a duplicate date only the first matching
 * item is used. A style other than the three handled leaves every cell empty. Scrolling is off by
 * default.
 */
@Composable
fun CalendarChart(
    modifier: Modifier = Modifier,
    state: CalendarState = rememberCalendarState(),
    style: CalendarStyle = CalendarStyle.COVER,
    boxHeight: Dp = CalendarChartDefault.dayBoxHeight,
    items: List<CalendarDayItem>,
    allowHardware: Boolean = true,
    userScrollEnabled: Boolean = false,
    onClick: (CalendarDay) -> Unit,
) {
    // Remembered so the Monday-first weekday list is built once and WeekHeader receives the same
    // list on every recomposition.
    val daysOfWeek = remember { daysOfWeek(DayOfWeek.MONDAY) }
    HorizontalCalendar(
        modifier = modifier,
        state = state,
        userScrollEnabled = userScrollEnabled,
        calendarScrollPaged = false, // calendar 2.5.0's paged fling needs SnapPositionInLayout, which Compose foundation 1.7.6 lacks
        dayContent = { day ->
            val item = items.firstOrNull { it.dateAt == day.date }
            when(style) {
                // With no item for the day, the image list ends up empty and the cell shows only
                // its number.
                CalendarStyle.COVER, CalendarStyle.SEAMLESS -> {
                    // Blank URLs are dropped and repeats removed while keeping first-seen order,
                    // e.g. ["a", "", "a", "b"] becomes ["a", "b"].
                    val images = item?.images
                        ?.map {it.url}
                        ?.filter { it.isNotBlank() }
                        ?.toSet()
                        ?.toList()
                        .orEmpty()
                    CoverDay(
                        day = day,
                        height = boxHeight,
                        items = images,
                        isSeamless = style == CalendarStyle.SEAMLESS,
                        allowHardware = allowHardware,
                        onClick = { onClick(it) }
                    )
                }
                // A day with no item falls back to HeatLevel.Zero and an empty duration, so the
                // cell stays unfilled and has no label.
                CalendarStyle.DURATION -> {
                    val level = item?.heatLevel ?: HeatLevel.Zero
                    val duration = item?.durationShortDesc.orEmpty()
                    DurationDay(
                        day = day,
                        height = boxHeight,
                        level = level,
                        duration = duration,
                        onClick = { onClick(it) }
                    )
                }

                else -> {}
            }
        },
        monthHeader = { WeekHeader(daysOfWeek = daysOfWeek) },
        monthBody = { _, content -> content() },
    )
}

/**
 * Lays out up to nine cover thumbnails in a square grid under the day number, sized to the fixed
 * cell height.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CoverDay(
    day: CalendarDay,
    height: Dp,
    items: List<String>,
    isSeamless: Boolean = false,
    allowHardware: Boolean = true,
    onClick: (CalendarDay) -> Unit = {},
) {
    // Interior days get 1dp on each side, leaving a 2dp gap between neighbours. Monday loses its
    // start padding and Sunday its end padding, so the week row's outer edges stay flush. Seamless
    // mode removes all gaps.
    val (paddingStart, paddingEnd) = when {
        isSeamless -> 0.dp to 0.dp
        day.date.dayOfWeek == DayOfWeek.MONDAY -> 0.dp to 1.dp
        day.date.dayOfWeek == DayOfWeek.SUNDAY -> 1.dp to 0.dp
        else -> 1.dp to 1.dp
    }
    Surface(
        onClick = { onClick(day) },
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .padding(start = paddingStart, end = paddingEnd)
    ) {
        // Days outside the shown month keep a clickable Surface but draw nothing inside it.
        if (day.position != DayPosition.MonthDate) {
            return@Surface
        }
        // Picks the grid from the image count: 0 or 1 gives a single tile, 2 to 4 a 2x2 grid, and
        // 5 or more a 3x3 grid. For example, 6 images give 3 per row at one third width each.
        // Images beyond the ninth are never shown.
        val (maxItems, fraction, weight) = if (items.size > 4) {
            // 9 images
            Triple(3, 1f / 3f, 1f / 3f)
        } else if (items.size <= 1) {
            Triple(1, 1f, 1f)
        } else {
            // 4 images
            Triple(2, 1f / 2f, 1f / 2f)
        }
        // The slot count is the square of the row length, so every row is filled and the cell
        // height splits evenly. For example, 3 images use 4 slots, and the last slot stays empty.
        val size = if (maxItems == 2) {
            4
        } else if (maxItems == 3) {
            9
        } else 1

        // The gap sets the horizontal spacing between tiles and also each image's top padding, so
        // it supplies the vertical spacing as well.
        val gap = if (isSeamless) 0.dp else 1.dp
        val shape = if (isSeamless) RoundedCornerShape(0.dp) else RoundedCornerShape(2.dp)
        Column {
            DayText(day = day)
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(gap),
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = maxItems,
            ) {
                // Slots past the end of the list get an empty string, which leaves an empty Box
                // that still holds its space in the grid.
                for (i in 0..<size) {
                    val image = if (i in items.indices) items[i] else ""
                    Box(
                        modifier = Modifier
                            .weight(fraction)
                            .fillMaxHeight(weight),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        if (image.isNotBlank()) {
                            CoverImage(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(top = gap),
                                url = image,
                                contentDescription = "",
                                shape = shape,
                                allowHardware = allowHardware
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a day as a heat-colored cell, with the duration label on a darker strip centred below the
 * day number.
 */
@Composable
private fun DurationDay(
    day: CalendarDay,
    height: Dp,
    level: HeatLevel,
    duration: String,
    onClick: (CalendarDay) -> Unit = {},
) {
    // Out-of-month days are forced transparent. HeatLevel.Zero also comes back transparent through
    // the default color of getColorFromLevel.
    val backgroundColor = if (day.position != DayPosition.MonthDate) Color.Transparent else getColorFromLevel(level)
    Surface(
        onClick = { onClick(day) },
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        color = backgroundColor
    ) {
        if (day.position != DayPosition.MonthDate) {
            return@Surface
        }
        // Filled heat cells use black text; unfilled cells follow the theme's onSurface color, so
        // the number stays readable in either theme.
        val textColor = if (level != HeatLevel.Zero) Color.Black else MaterialTheme.colorScheme.onSurface
        Column(modifier = Modifier.fillMaxSize()) {
            DayText(day = day, color = textColor)
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The label needs both a nonzero level and a non-blank duration, so a duration
                // with level Zero is never shown.
                if (level != HeatLevel.Zero && duration.isNotBlank()) {
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 2.dp),
                        shape = ShapeDefaults.ExtraSmall,
                        color = Color.Black.copy(alpha = 0.1f), // darken
                    ) {
                        Text(
                            text = duration,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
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

}

/**
 * Draws the day-of-month number centred across the cell. Its color defaults to the theme's
 * onSurface.
 */
@Composable
private fun DayText(
    modifier: Modifier = Modifier,
    day: CalendarDay,
    color: Color = MaterialTheme.colorScheme.onSurface
) {
    Text(
        text = day.date.dayOfMonth.toString(),
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 2.dp),
        color = color,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}

/**
 * Must be called inside composition because it reads LocalExtendedThemeColors. The when has no
 * else branch, so every HeatLevel case must be listed for it to compile. Zero returns the caller's
 * default color rather than a theme color.
 */
@Composable
fun getColorFromLevel(level: HeatLevel, defaultColor: Color = Color.Transparent): Color {
    return when(level) {
        HeatLevel.Zero -> defaultColor
        HeatLevel.One -> LocalExtendedThemeColors.current.heatLevel1Background
        HeatLevel.Two -> LocalExtendedThemeColors.current.heatLevel2Background
        HeatLevel.Three -> LocalExtendedThemeColors.current.heatLevel3Background
        HeatLevel.Four -> LocalExtendedThemeColors.current.heatLevel4Background
    }
}
