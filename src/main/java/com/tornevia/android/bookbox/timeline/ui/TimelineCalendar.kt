/*
 * Renders a horizontally paged calendar in which each day cell shows up to four small markers for
 * that date's timeline entries. TimelineCalendar turns each date's entity list into (avatar, type)
 * pairs, ImageDay lays them out under the day number and rings the selected date, and Point draws
 * one marker. The caller owns the calendar state and the selected date, and taps are only reported
 * through onClick, so the highlight changes only when the caller passes a new selectedDate.
 */
package com.tornevia.android.bookbox.timeline.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.HorizontalCalendar
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntity
import com.tornevia.android.bookbox.common.presentation.model.UiTimelineEntityType
import com.tornevia.android.bookbox.common.ui.AvatarImage
import com.tornevia.android.bookbox.timeline.TimelineDefaults
import java.time.LocalDate

/**
 * Dates missing from items get an empty cell with just the day number.
 */
@Composable
fun TimelineCalendar(
    state: CalendarState,
    selectedDate: LocalDate?,
    items: Map<LocalDate, List<UiTimelineEntity>>,
    onClick: (CalendarDay) -> Unit
) {
    HorizontalCalendar(
        state = state,
        dayContent = { day ->
            val dayItems = items[day.date] ?: emptyList()
            val displayItems: MutableList<Pair<String, UiTimelineEntityType?>> = mutableListOf()
            val typePool = mutableSetOf<UiTimelineEntityType>()

            // Resources show their parent's avatar; other entries only contribute their type
            dayItems.asSequence()
                .forEach { entity ->
                    val (avatar, type) = if (entity.type.isResource())
                        (entity.parentAvatar to null)
                    else ("" to entity.type)
                    // Resource avatars fill slots first, in list order; a resource whose
                    // parentAvatar is blank adds nothing, and non-resources never pass here
                    // because their avatar is "".
                    if (displayItems.size < 4 && avatar.isNotBlank()) displayItems.add(avatar to type)
                    // Only non-resource entries reach the pool. Being a set, it keeps one marker
                    // per type however many entries share it.
                    if (type != null) typePool.add(entity.type)
                }

            if (displayItems.size < 4 && typePool.isNotEmpty()) {
                // Types fill only the slots left after avatars, in the order each type was first
                // seen. For example, 3 resource avatars plus entries of types A, A, B give 3
                // avatars and one A, and B is dropped.
                typePool.forEach { type ->
                    if (displayItems.size < 4) {
                        displayItems.add("" to type)
                    }
                }
            }

            ImageDay(
                day,
                isSelected = selectedDate == day.date,
                items = displayItems.toList(),
                onClick = onClick
            )
        },
    )
}


/**
 * Each item is either an avatar with a null type or a blank avatar with a type, as built by
 * TimelineCalendar.
 */
@Composable
private fun ImageDay(
    day: CalendarDay,
    isSelected: Boolean = false,
    items: List<Pair<String, UiTimelineEntityType?>>,
    onClick: (day: CalendarDay) -> Unit = {},
) {
    // Unselected days use a transparent ring so the day number keeps the same size and position
    // whether or not it is selected.
    val (borderColor, textColor) = if (isSelected) {
        MaterialTheme.colorScheme.primary to MaterialTheme.colorScheme.onPrimaryContainer
    } else {
        Color.Transparent to MaterialTheme.colorScheme.onSurface
    }
    Surface(
        modifier = Modifier
            .height(TimelineDefaults.CalendarDayHeight)
            .clip(ShapeDefaults.Small)
            .clickable { onClick(day) },
        color = Color.Transparent
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxSize()
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 1.dp)
                    .border(1.dp, borderColor, CircleShape)
                    .size(TimelineDefaults.CalendarDayCircleTextSize),
                contentAlignment = Alignment.Center
            ) {
                // Days from the neighbouring months that pad the grid are drawn at half opacity.
                Text(
                    text = day.date.dayOfMonth.toString(),
                    color = if (day.position == DayPosition.MonthDate) textColor else textColor.copy(alpha = 0.5f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
            }
            // poster
            if (items.size == 1) {
                // A lone marker is given twice the poster width, so a single entry stands out more
                // than several do.
                Point(
                    Modifier
                        .width(TimelineDefaults.CalendarDayPosterSize * 2)
                        .aspectRatio(1f)
                        .padding(1.dp)
                        .padding(top = 1.dp),
                    items.firstOrNull()?.first ?: "",
                    type = items.firstOrNull()?.second
                )
            } else {
                // With at most four items and two per row, markers form up to a 2x2 grid. An empty
                // list lands here too and draws nothing below the number.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(top = 1.dp)
                        .padding(horizontal = 1.dp),
                    horizontalArrangement = Arrangement.spacedBy(1.dp),
                    verticalArrangement = Arrangement.Top,
                    maxItemsInEachRow = 2
                ) {
                    items.forEach { post ->
                        Point(
                            Modifier
                                .size(TimelineDefaults.CalendarDayPosterSize)
                                .padding(bottom = 1.dp),
                            post.first,
                            type = post.second,
                        )
                    }
                }
            }
        }
    }
}

/**
 * If both an avatar and a type are given, the type point is drawn after the image and so sits on
 * top of it.
 */
@Composable
private fun Point(
    modifier: Modifier = Modifier,
    avatar: String,
    type: UiTimelineEntityType? = null
) {
    Box(
        modifier = modifier.size(TimelineDefaults.CalendarDayPosterSize),
        contentAlignment = Alignment.TopStart
    ) {
        // A blank avatar draws no image, leaving only the type point.
        if (avatar.isNotBlank()) AvatarImage(
            modifier = Modifier.fillMaxSize(),
            url = avatar,
            contentDescription = "",
            shape = ShapeDefaults.ExtraSmall
        )
        type?.let {
            TimelinePoint(
                modifier = Modifier.fillMaxSize(),
                type = it,
                shape = ShapeDefaults.ExtraSmall
            )
        }
    }
}
