/*
 * Renders the dashboard's calendar section as one lazy grid item each time it is invoked: a
 * SectionContainer whose head shows the label and two buttons, and whose content is a
 * CalendarChart. All state comes from the caller. The head label is a MutableState read during
 * composition, so a new value recomposes the head. The CalendarState and DashboardUiState are
 * passed in, and the chart's style and items are read from the latter. Taps on the style toggle,
 * the share button and a day go straight to the matching constructor callbacks.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.tornevia.android.bookbox.common.ui.CalendarChart
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

/**
 * The calendar section of the dashboard: the visible month as its head with the style and share
 * buttons, and the month's days with their covers or durations.
 */
class CalendarItemProvider(
    private val calendarHeadLabel: MutableState<String>,
    private val onToggleCalendarStyle: () -> Unit,
    private val uiState: DashboardUiState,
    private val onClickCalendarShare: () -> Unit,
    private val calendarState: CalendarState,
    private val onClickCalendarDay: (CalendarDay) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        SectionContainer(
            head = {
                Head(
                    modifier = Modifier.padding(start = DashboardScreenDefaults.sectionHeadStartSpace),
                    label = calendarHeadLabel.value,
                    end = {
                        BbAppBarButton(imageVector = BbIcons.calendarMonth, onClick = onToggleCalendarStyle)
                        BbAppBarButton(imageVector = BbIcons.share, onClick = onClickCalendarShare)
                    }
                )
            },
            content = {
                CalendarChart(
                    modifier = Modifier.padding(bottom = 8.dp),
                    state = calendarState,
                    style = uiState.calendarStyle,
                    items = uiState.calendarItems,
                    onClick = onClickCalendarDay,
                )
            }
        )
    }
}
