/*
 * Renders a one-month timeline poster and exports it as a bitmap. TimelinePosterScreen builds a
 * scaffold whose bottom bar and content share one capture controller: the bar's export button
 * calls capture(), and the ScrollableCapturable wrapping the poster body reports the resulting
 * bitmap or error to the caller's callbacks. Everything displayed comes from
 * TimelinePosterUiState, and the overview switch only reports the new value through
 * onToggleExportOverview, so the overview cards appear or disappear once the caller supplies an
 * updated state. The calendar reduces each day's timeline entries to at most four small points,
 * which ImageDay lays out and Point draws.
 */
package com.tornevia.android.bookbox.timelineposter

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.daysOfWeek
import com.tornevia.android.bookbox.common.ui.components.DynamicAsyncImage
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType
import com.tornevia.android.bookbox.common.ui.ScrollableCapturable
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.ScrollableCaptureController
import com.tornevia.android.bookbox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.bookbox.timeline.TimelineDefaults
import com.tornevia.android.bookbox.timeline.ui.TimelinePoint
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun TimelinePosterScreen(
    uiState: TimelinePosterUiState,
    onNavigationClick: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit,
    onToggleExportOverview: (Boolean) -> Unit
) {
    // Remembered so the same host survives recomposition; SnackbarEffect below receives it
    // together with the current uiState.snackbar and the dismiss callback.
    val snackbarHostState = remember { SnackbarHostState() }
    // daysOfWeek() follows the device locale's week start, and its first element is passed as
    // firstDayOfWeek so the weekday header row and the calendar grid start on the same day.
    val weekdays = remember { daysOfWeek() }
    // The calendar opens on uiState.yearMonth, the month the poster shows.
    val calendarState = rememberCalendarState(
        startMonth = uiState.yearMonth,
        firstDayOfWeek = weekdays.first(),
    )
    // This one controller is handed both to the bottom bar's export button and to
    // ScrollableCapturable, which is what links a button press to capturing the poster body.
    val captureController = rememberScrollableCaptureController()

    val snackbar = uiState.snackbar
    SnackbarEffect(snackbarHostState, snackbar, onDismissSnackbar)

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = "导出时间轴") },
                navigationIcon = { topBarNavigationIcon(onNavigationClick) }
            )
        },
        bottomBar = {
            Surface(tonalElevation = 3.dp) {
                exportOverviewBar(
                    captureController = captureController,
                    uiState = uiState,
                    onToggleExportOverview = onToggleExportOverview)
            }
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        containerColor = MaterialTheme.colorScheme.background,
        content = { paddingValue ->
            Box(modifier = Modifier
                .fillMaxSize()
                .padding(paddingValue)
            ) {
                // The two null checks are independent, so a result carrying both a bitmap and an
                // error fires both callbacks, and one carrying neither fires none.
                ScrollableCapturable(
                    modifier = Modifier.fillMaxSize(),
                    controller = captureController,
                    onCaptured = { bitmap, error ->
                        if (bitmap != null) {
                            onCapturedSuccess(bitmap)
                        }
                        if (error != null) {
                            onCapturedError(error)
                        }
                    }
                ) {
                    // Only the poster body sits inside the capturable, so the top bar and the
                    // bottom bar with the switch and button are not part of the exported image.
                    timelinePosterBody(uiState, weekdays, calendarState)
                }
            }
        }
    )
}

@Composable
private fun topBarNavigationIcon(onNavigationClick: () -> Unit) {
    IconButton(onClick = onNavigationClick) {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "返回")
    }
}

/**
 * The switch decides whether the overview cards are part of the exported image; the button
 * captures the whole poster body.
 */
@Composable
private fun exportOverviewBar(
    captureController: ScrollableCaptureController,
    uiState: TimelinePosterUiState,
    onToggleExportOverview: (Boolean) -> Unit
) {
    // The weighted Spacer takes all leftover width, pushing the export button to the end of the
    // row while the label and switch stay at the start.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "导出概览", style = MaterialTheme.typography.bodyMedium)
        Switch(
            modifier = Modifier.padding(start = 8.dp),
            checked = uiState.exportOverview,
            onCheckedChange = onToggleExportOverview
        )
        Spacer(modifier = Modifier.weight(1f))
        // Capture runs on whatever the body shows at the moment of the click, including the
        // overview cards if the switch is currently on.
        Button(onClick = { captureController.capture() }) {
            Text(text = "导出")
        }
    }
}

/**
 * The poster itself: the month header, the overview cards when they are exported, the weekday
 * row and the month's calendar.
 */
@Composable
private fun timelinePosterBody(
    uiState: TimelinePosterUiState,
    weekdays: List<DayOfWeek>,
    calendarState: CalendarState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            text = uiState.header,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        // The overview cards are part of the body only while exportOverview is true, so the switch
        // directly decides whether they appear in the exported bitmap.
        if (uiState.exportOverview) {
            OverviewSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                items = uiState.overviewItems
            )
            DurationOverviewSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                totalDuration = uiState.totalDuration,
                dailyDuration = uiState.dailyDuration
            )
        }
        // Each label gets an equal weight, giving seven equal columns that line up with the
        // calendar's seven day columns; names use the short Chinese form regardless of device
        // locale.
        Row(modifier = Modifier.fillMaxWidth()) {
            weekdays.forEach {
                Text(
                    modifier = Modifier.weight(1f),
                    text = it.getDisplayName(TextStyle.SHORT, Locale.CHINA),
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center
                )
            }
        }
        TimelineCalendar(state = calendarState, items = uiState.calendarItems)
    }
}

/**
 * Draws the month grid and turns each day's entries into points. Days outside the current month
 * (leading and trailing dates) render nothing, leaving blank cells, and in-month days without
 * entries get an empty list, which still shows the day number. Paging and user scrolling are both
 * disabled, so the calendar stays fixed on the state's month.
 */
@Composable
internal fun TimelineCalendar(
    state: CalendarState,
    items: Map<LocalDate, List<UiTimelineEntity>>,
) {
    HorizontalCalendar(
        state = state,
        calendarScrollPaged = false,
        userScrollEnabled = false,
        dayContent = { day ->
            val dayItems = items[day.date] ?: emptyList()
            if(day.position == DayPosition.MonthDate) {
                // Resources show their parent's avatar, other entries show their type
                val pairs = dayItems.asSequence().map {
                    // A resource contributes its parent's avatar with no type, any other entry a
                    // blank avatar with its type; a resource whose parentAvatar is blank therefore
                    // yields a pair that both filters below drop, so it draws no point.
                    if(it.type.isResource()) {
                        it.parentAvatar to null
                    } else {
                        "" to it.type
                    }
                }.toList()

                // At most 4 points per day, avatars first, then the distinct types
                val avatars = pairs.filter { it.first.isNotBlank() }.take(4)
                // Types are deduplicated, so several entries of one type give a single point,
                // while avatars are not, so two resources with the same parent show the same image
                // twice.
                val types = pairs.filter { it.second != null }.map { it.second }.distinct()
                // Example: two resources with avatars plus three other entries of types A, A and B
                // give avatars of size 2 and types [A, B]; 4 - 2 = 2 slots remain, so both types
                // are added and the day shows four points.
                if(avatars.size < 4 && types.isNotEmpty()) {
                    // Type points are paired with a blank avatar so Point draws only the type
                    // marker for them.
                    val additionTypes = types.filter { it != null }.take(4 - avatars.size)
                    ImageDay(day, avatars + additionTypes.map { "" to it })
                } else {
                    // Reached when avatars already fill all four slots or no typed entry exists;
                    // an empty list still reaches ImageDay, which then shows just the day number.
                    ImageDay(day, avatars)
                }
            }
        }
    )
}

/**
 * Lays out one day cell at a fixed height: the day number on top, then its points.
 */
@Composable
private fun ImageDay(day: CalendarDay, list: List<Pair<String, UiTimelineEntityType?>>) {
    Column(
        modifier = Modifier
            .height(TimelinePosterDefaults.CalendarDayHeight)
            .padding(horizontal = 1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = day.date.dayOfMonth.toString(),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
        // A lone point is drawn with double the poster-size width and square aspect; any other
        // count, including zero, goes into the flow layout.
        if(list.size == 1) {
            val first = list.firstOrNull()
            Point(
                modifier = Modifier
                    .width(TimelinePosterDefaults.CalendarDayPosterSize * 2)
                    .aspectRatio(1f)
                    .padding(top = 2.dp, bottom = 1.dp),
                avatar = first?.first ?: "",
                type = first?.second
            )
        } else {
            // maxItemsInEachRow = 2 wraps the up to four points into at most two rows, a 2x2 grid,
            // inside the weighted remainder of the cell's height.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 1.dp),
                horizontalArrangement = Arrangement.spacedBy(1.dp),
                verticalArrangement = Arrangement.Top,
                maxItemsInEachRow = 2
            ) {
                list.forEach {
                    Point(
                        modifier = Modifier
                            .size(TimelineDefaults.CalendarDayPosterSize)
                            .padding(bottom = 1.dp),
                        avatar = it.first,
                        type = it.second
                    )
                }
            }
        }

    }
}

/**
 * Stacks up to two layers in one box: an avatar image when the avatar is not blank, and a type
 * marker when a type is given. Calls from TimelineCalendar set exactly one of them, but if both
 * were set the marker, drawn second, would sit on top of the image.
 */
@Composable
private fun Point(
    modifier: Modifier = Modifier,
    avatar: String,
    type: UiTimelineEntityType?
) {
    Box(
        modifier = modifier.size(TimelinePosterDefaults.CalendarDayPosterSize),
        propagateMinConstraints = false,
    ) {
        if(avatar.isNotBlank()) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = ShapeDefaults.ExtraSmall
            ) {
                DynamicAsyncImage(
                    imageUrl = avatar,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        if(type != null) {
            TimelinePoint(
                modifier = Modifier
                    .fillMaxSize(),
                type = type,
                shape = ShapeDefaults.ExtraSmall
            )
        }
    }

}

/**
 * Every card gets the same 0.25 weight; since Row weights are relative, the cards always split the
 * width evenly, so four items get a quarter each and more items get narrower cards.
 */
@Composable
internal fun OverviewSection(
    modifier: Modifier,
    items: List<Pair<UiTimelineEntityType, String>>
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        items.forEach {
            CommonCard(
                modifier = Modifier
                    .weight(0.25f)
                    .height(TimelinePosterDefaults.OverviewCommonCardHeight),
                title = it.first.desc,
                value = it.second
            )
        }
    }
}

/**
 * Shows the total and average-per-day durations as two equal-width cards side by side.
 */
@Composable
internal fun DurationOverviewSection(
    modifier: Modifier,
    totalDuration: Pair<Long, Int>,
    dailyDuration: Pair<Long, Int>
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        DurationCard(
            modifier = Modifier
                .weight(1f)
                .height(TimelinePosterDefaults.OverviewDurationCardHeight),
            label = "总时长",
            timeComponent = totalDuration
        )
        DurationCard(
            modifier = Modifier
                .weight(1f)
                .height(TimelinePosterDefaults.OverviewDurationCardHeight),
            label = "平均每天",
            timeComponent = dailyDuration
        )
    }
}

/**
 * Shows the value on a large single line above its title; maxLines = 1 means a long value or title
 * is cut rather than wrapped, keeping the card at its fixed height.
 */
@Composable
private fun CommonCard(
    modifier: Modifier,
    title: String,
    value: String
) {
    Surface(
        modifier = modifier,
        shape = ShapeDefaults.Small,
        tonalElevation = 1.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 2.dp, end = 2.dp, bottom = 4.dp),
                text = value,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }

}


/**
 * Renders an hours-and-minutes pair, the Long as the hour count and the Int as the minute count,
 * with the numbers enlarged to 1.4 times the titleMedium size and the unit suffixes in the smaller
 * labelLarge style.
 */
@Composable
private fun DurationCard(
    modifier: Modifier,
    label: String,
    timeComponent: Pair<Long, Int>
) {
    Surface(
        modifier = modifier,
        shape = ShapeDefaults.Small,
        tonalElevation = 1.dp,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                text = buildAnnotatedString {
                    // The hour part is always written, even when it is zero, so a pair of (0, 40)
                    // reads as zero hours followed by 40 minutes.
                    withStyle(
                        style = SpanStyle(
                            fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.4
                        )
                    ) {
                        append(timeComponent.first.toString())
                    }
                    append("小时")
                    // Minutes appear only when positive: (3, 0) shows just the hour part, (2, 15)
                    // shows both parts, and a zero or negative minute count is omitted.
                    if(timeComponent.second > 0) {
                        withStyle(
                            style = SpanStyle(
                                fontSize = MaterialTheme.typography.titleMedium.fontSize * 1.4
                            )
                        ) {
                            append(timeComponent.second.toString())
                        }
                        append("分钟")
                    }
                },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = label,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}
