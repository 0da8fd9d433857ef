/*
 * Shows a poster made of the user's avatar, username, a month heading and a calendar chart of
 * uiState.calendarItems, and saves it as an image when the user taps the save button. The screen
 * remembers its own UI state across recompositions: a snackbar host, the chosen calendar style,
 * the heading text, the calendar state and a capture controller. Data flows down from uiState;
 * user actions go up through the callbacks. The save button and the capturable content share one
 * controller, so a tap turns into a capture whose bitmap or error goes to onCapturedSuccess or
 * onCapturedError.
 */
package com.tornevia.android.bookbox.dashboardposter

import android.graphics.Bitmap
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.OutDateStyle
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.presentation.CalendarStyle
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.CalendarChart
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbButton
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CalendarOnFirstMostVisibleMonthChange
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.ScrollableCapturableScreen
import com.tornevia.android.bookbox.common.ui.components.rememberScrollableCaptureController
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.utils.displayText
import java.time.DayOfWeek
import java.time.YearMonth

@Composable
fun DashboardCalendarPosterScreen(
    uiState: DashboardCalendarPosterUiState,
    currentMonth: YearMonth,
    startMonth: YearMonth,
    endMonth: YearMonth,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onCapturedSuccess: (Bitmap) -> Unit,
    onCapturedError: (Throwable) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }

    var calendarStyle by remember { mutableStateOf(CalendarStyle.COVER) }
    // The heading starts from the system clock's month, not from currentMonth. It is replaced
    // whenever the visible-month callback below fires, so the two can differ until then.
    var calendarHeadLabel by remember { mutableStateOf(YearMonth.now().displayText()) }
    // The calendar can scroll only between startMonth and endMonth and opens at currentMonth, with
    // weeks starting on Monday. EndOfRow adds next-month dates only to fill the last row, so
    // months can have different row counts.
    val calendarState = rememberCalendarState(
        startMonth = startMonth,
        endMonth = endMonth,
        firstVisibleMonth = currentMonth,
        firstDayOfWeek = DayOfWeek.MONDAY,
        outDateStyle = OutDateStyle.EndOfRow
    )
    // Keeps the heading matched to the month the user has scrolled to, formatted the same way as
    // the initial label.
    calendarState.CalendarOnFirstMostVisibleMonthChange { calendarHeadLabel = it.yearMonth.displayText() }

    // One controller is shared by the save button, which triggers it, and
    // ScrollableCapturableScreen, which performs the capture and reports the result.
    val controller = rememberScrollableCaptureController()

    // Shows snackbars driven by uiState.snackbarState and forwards dismissal, so the caller can
    // clear that state and the same message is not shown again.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = onDismissSnackbar
    )

    // The loading dialog is drawn outside the scaffold and stays up for as long as the caller
    // keeps actionLoading true.
    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "导出海报",
                navigationIcon = BbIcons.close,
                onNavigationClick = onClickNavigation,
            )
        },
        bottomBar = {
            BottomAppBar() {
                // The save button fills the width left over by the style toggle through weight 1f.
                BbButton(
                    onClick = controller::capture,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, end = 4.dp),
                ) {
                    Text(text = "保存")
                }
                // The label is the raw enum name. Each tap cycles COVER to SEAMLESS to DURATION
                // and back to COVER. The when is exhaustive, so a new CalendarStyle constant needs
                // a branch here. Changing the style recomposes the chart but keeps calendarState,
                // so the visible month stays the same.
                BbTextButton(
                    text = calendarStyle.name,
                    icon = BbIcons.syncAlt,
                    onClick = {
                        calendarStyle = when (calendarStyle) {
                            CalendarStyle.COVER -> CalendarStyle.SEAMLESS
                            CalendarStyle.SEAMLESS -> CalendarStyle.DURATION
                            CalendarStyle.DURATION -> CalendarStyle.COVER
                        }
                    },
                    modifier = Modifier.padding(end = 4.dp)
                )
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        ScrollableCapturableScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            controller = controller,
            onCapturedSuccess = onCapturedSuccess,
            onCapturedError = onCapturedError
        ) {
            // Everything inside this block belongs to the captured image, so the avatar, name and
            // heading appear in the saved poster along with the chart.
            CoverImage(
                url = uiState.userAvatar,
                emptyPlaceholder = R.drawable.user_default_avatar,
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp)
                    .size(40.dp),
                shape = CircleShape
            )
            Text(
                text = uiState.username,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp)
            )
            Text(
                text = calendarHeadLabel,
                style = MaterialTheme.typography.titleLarge
                    .copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
            )
            // The chart is given the same calendarState that drives the heading, so both always
            // show the same month, and it is drawn in whichever style the toggle last selected.
            CalendarChart(
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                calendarState,
                calendarStyle,
                126.dp,
                uiState.calendarItems,
                false,
                true,
                {},
            )
        }
    }
}
