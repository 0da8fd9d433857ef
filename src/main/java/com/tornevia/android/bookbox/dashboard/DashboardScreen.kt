/*
 * Renders the statistics dashboard as a stateless screen. All data arrives in DashboardUiState,
 * and every user action goes back out through a callback. DashboardScreen keeps only view state:
 * bottom-sheet and dialog visibility, chip-row and grid scroll positions, the calendar state and
 * its header label. It passes these down to DashboardScreenContent, which stacks a month/year chip
 * row above a fixed-column grid whose cells come from dashboardGridItems. Sheets and the year
 * dialog close themselves before forwarding a choice, so each selection reaches the caller once
 * while its overlay disappears in the same step.
 */
package com.tornevia.android.bookbox.dashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccessTime
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.kizitonwose.calendar.compose.CalendarState
import com.kizitonwose.calendar.compose.rememberCalendarState
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.OutDateStyle
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.domain.model.UltraUiMode
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.HeatMapChart
import com.tornevia.android.bookbox.common.ui.HeatMapChartColorRow
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.YearSelectionDialog
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.BbTextButton
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.components.CalendarOnFirstMostVisibleMonthChange
import com.tornevia.android.bookbox.common.ui.components.CoverImage
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.utils.displayText
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import kotlin.Pair
import kotlin.Triple
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay


/**
 * Nothing here loads data. The caller is expected to feed a new uiState in response to these
 * callbacks. The screen then reacts to changes in yearMonth, currentChipValue and resourceType
 * through the effects below.
 */
@Composable
fun DashboardScreen(
    uiState: DashboardUiState,
    onRetry: () -> Unit,
    onClickNavigation: () -> Unit,
    onClickActionCompare: () -> Unit,
    onClickActionShare: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onSwitchResourceType: (ResourceType) -> Unit,
    onSelectMonth: (Int) -> Unit,
    onSelectYear: () -> Unit,
    onChangeYear: (Int) -> Unit,
    onToggleCalendarStyle: () -> Unit,
    onClickCalendarShare: () -> Unit,
    onClickCalendarDay: (CalendarDay) -> Unit,
    onClickResource: (UiDashboardResourceItem) -> Unit,
    onCalendarScrollToDate: (YearMonth) -> Unit,
    onClickExcerptCard: () -> Unit,
    onClickReviewCard: () -> Unit,
    onClickHeatMapItem: (LocalDate, HeatMapDayItem) -> Unit,
    onClickTag: (tag: String) -> Unit,
    onClickGenre: (Long, String) -> Unit,
    onSelectCompletedItemSort: (ResourceSort) -> Unit,
    onSelectWatchingItemSort: (ResourceSort) -> Unit,
) {
    // This scope is not used directly in this function. It is handed to the grid items so they can
    // launch work tied to this screen's composition.
    val coroutineScope = rememberCoroutineScope()
    // snackbar
    val snackbarHostState = remember { SnackbarHostState() }
    // The grid scroll position lives here rather than in the content, so it survives
    // recompositions of DashboardScreenContent and is shared with the grid items.
    val gridState = rememberLazyGridState()
    // month chip scroll state
    val chipSectionState = rememberLazyListState()
    // more action sheet state
    val showMoreActionSheet = remember { mutableStateOf(false) }
    // completed action sheet state
    val showCompletedActionSheet = remember { mutableStateOf(false) }
    // watching action sheet state
    val showWatchingActionSheet = remember { mutableStateOf(false) }
    // show picker year dialog
    val showYearDialog = remember { mutableStateOf(false) }
    // calendar head label
    val calendarHeadLabel = remember { mutableStateOf(YearMonth.now().displayText()) }
    // These three values are remembered without keys, so they are read from the clock and uiState
    // only on first composition. Later year changes move the calendar bounds through the yearMonth
    // effect below, not through these values.
    val month = remember { YearMonth.now() }
    val calendarStartMonth = remember { uiState.calendarStartMonth }
    val calendarEndMonth = remember { uiState.calendarEndMonth }
    // The calendar opens on the current month with Monday as the first day. EndOfRow pads only the
    // last week row with days of the next month.
    val calendarState = rememberCalendarState(
        startMonth = calendarStartMonth,
        endMonth = calendarEndMonth,
        firstVisibleMonth = month,
        firstDayOfWeek = DayOfWeek.MONDAY,
        outDateStyle = OutDateStyle.EndOfRow
    )
    // The label triple is recomputed only when the resource type changes. It is passed on as
    // resourceLabels for the grid headers.
    val headerLabels = remember(uiState.resourceType) {
        uiState.resourceType.resourceLabel
    }
    // This keeps the selected chip in view. The row holds the year chip at index 0 and month i at
    // index i, so scrolling to value-1 leaves one chip to the left of the selection. For example,
    // month 3 scrolls to index 2 (the month-2 chip). Month 1 and any value outside 1..12, such as
    // a year-level selection, scroll to the year chip at 0.
    LaunchedEffect(uiState.currentChipValue) {
        chipSectionState.animateScrollToItem(
            index = if (uiState.currentChipValue in 1..12) uiState.currentChipValue - 1 else 0,
            scrollOffset = 0,
        )
    }
    // The bounds are replaced only when the target's year differs from the current start month's
    // year. Within the same year, only the scroll at the end runs.
    LaunchedEffect(uiState.yearMonth) {
        if (calendarState.startMonth.year != uiState.yearMonth.year) {
            // The assignment order keeps start from passing end in between. Take a current range
            // of 2023-01..2023-12 and a move back to 2021. Setting start first gives
            // 2021-01..2023-12, then end shrinks it to 2021-12. Setting end first would briefly
            // give 2023-01..2021-12. Moving forward uses the mirror order.
            if (uiState.yearMonth.isBefore(calendarState.startMonth)) {
                calendarState.startMonth = uiState.calendarStartMonth
                calendarState.endMonth = uiState.calendarEndMonth
            } else {
                calendarState.endMonth = uiState.calendarEndMonth
                calendarState.startMonth = uiState.calendarStartMonth
            }
        }
        // Because this is a LaunchedEffect, a new yearMonth arriving during the pause cancels this
        // run. Only the latest month is scrolled to.
        delay(100)
        calendarState.scrollToMonth(uiState.yearMonth)
    }
    // When the user scrolls the calendar, the header label is updated locally and the new month is
    // reported upward. The lambda is remembered against the callback, so a new block is passed
    // only when the callback changes.
    calendarState.CalendarOnFirstMostVisibleMonthChange(
        block = remember(onCalendarScrollToDate) {
            {
                calendarHeadLabel.value = it.yearMonth.displayText()
                onCalendarScrollToDate(it.yearMonth)
            }
        }
    )
    // show year picker dialog
    if(showYearDialog.value) {
        // The dialog opens on the year of the state's yearMonth. Picking a year closes the dialog
        // before calling onChangeYear, and a dismiss closes it without reporting anything.
        YearSelectionDialog(
            year = uiState.yearMonth.year,
            onDismiss = { showYearDialog.value = false },
            onSelected = {
                showYearDialog.value = false
                onChangeYear(it)
            },
        )
    }
    // bottom sheet with more actions
    if (showMoreActionSheet.value) {
        // Both menu actions hide the sheet first. Refresh reuses the same onRetry callback that
        // the content's error state receives.
        MoreActionSheet(
            onDismiss = { showMoreActionSheet.value = false },
            onClickActionCompare = {
                showMoreActionSheet.value = false
                onClickActionCompare()
            },
            onClickActionRefresh = {
                showMoreActionSheet.value = false
                onRetry()
            }
        )
    }
    // bottom sheet to select sort of completed items
    if (showCompletedActionSheet.value) {
        // Completed items can also be sorted by date, so the sheet shows all three options with
        // the current sort checked.
        SortActionSheet(
            sort = uiState.completedItemSort,
            showDateOption = true,
            onDismiss = { showCompletedActionSheet.value = false },
            onClick = {
                showCompletedActionSheet.value = false
                onSelectCompletedItemSort(it)
            }
        )
    }
    // bottom sheet to select sort of watching items
    if (showWatchingActionSheet.value) {
        // Watching items hide the date option, leaving only rating and duration.
        SortActionSheet(
            sort = uiState.watchingItemSort,
            showDateOption = false,
            onDismiss = { showWatchingActionSheet.value = false },
            onClick = {
                showWatchingActionSheet.value = false
                onSelectWatchingItemSort(it)
            }
        )
    }
    // show snackbar when snackbar state changed
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() },
    )
    // Only the status-bar inset is applied, so innerPadding reserves the top system bar and
    // nothing for navigation bars at the bottom.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "统计",
                navigationIcon = BbIcons.menu,
                onNavigationClick = onClickNavigation,
                actions = {
                    TopAppBarActions(
                        onClickActionShare = onClickActionShare,
                        showYearDialog = showYearDialog,
                        showMoreActionSheet = showMoreActionSheet,
                    )(this)
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        contentWindowInsets = WindowInsets.statusBars,
        content = { innerPadding ->
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
                // The arguments are positional and must stay in the same order as
                // DashboardScreenContent's parameters. The literal 4 lands in maxColumn, the
                // grid's fixed column count.
                DashboardScreenContent(
                    innerPadding,
                    uiState,
                    chipSectionState,
                    onSelectMonth,
                    onSelectYear,
                    onSwitchResourceType,
                    4,
                    gridState,
                    onRetry,
                    onClickActionCompare,
                    headerLabels,
                    coroutineScope,
                    onClickExcerptCard,
                    onClickReviewCard,
                    onClickHeatMapItem,
                    calendarHeadLabel,
                    onToggleCalendarStyle,
                    onClickCalendarShare,
                    calendarState,
                    onClickCalendarDay,
                    onClickGenre,
                    onClickTag,
                    showCompletedActionSheet,
                    onClickResource,
                    showWatchingActionSheet
                )
            }
        },
    )
}

/**
 * This is a two-item bottom sheet. Each item forwards to its callback, and the caller decides
 * whether the sheet closes.
 */
@Composable
private fun MoreActionSheet(
    onDismiss: () -> Unit,
    onClickActionCompare: () -> Unit,
    onClickActionRefresh: () -> Unit,
) {
    BbModalBottomSheet(onDismiss = onDismiss,) {
        ActionSheetMenuItem(text = "时长统计", icon = BbIcons.barChart, onClick = onClickActionCompare)
        ActionSheetMenuItem(text = "刷新", icon = BbIcons.refresh, onClick = onClickActionRefresh)
    }
}

/**
 * The selected sort is marked by a check icon, and the other items get a null icon. Each click
 * lambda is remembered against onClick, so it is rebuilt only when the callback changes. The third
 * item exists only when showDateOption is true.
 */
@Composable
private fun SortActionSheet(
    sort: ResourceSort,
    showDateOption: Boolean = true,
    onDismiss: () -> Unit,
    onClick: (ResourceSort) -> Unit,
) {
    BbModalBottomSheet(onDismiss = onDismiss,) {
        ActionSheetMenuItem(text = "按评分", icon = if(sort == ResourceSort.RATING) BbIcons.check else null, onClick = remember(onClick) { { onClick(ResourceSort.RATING) } })
        ActionSheetMenuItem(text = "按时长", icon = if(sort == ResourceSort.DURATION) BbIcons.check else null, onClick = remember(onClick) { { onClick(ResourceSort.DURATION) } })
        if (showDateOption) {
            ActionSheetMenuItem(text = "按时间", icon = if(sort == ResourceSort.DATE) BbIcons.check else null, onClick = remember(onClick) { { onClick(ResourceSort.DATE) } })
        }
    }
}

// Outlined card with a heading; shows the empty placeholder instead of the content when showEmpty is set.
@Composable
internal fun SectionContainer(
    modifier: Modifier = Modifier,
    showEmpty: Boolean = false,
    head: (@Composable () -> Unit),
    content: (@Composable () -> Unit),
) {
    // The top padding spaces consecutive sections apart, so stacked containers need no extra gap
    // from the caller.
    BbOutlinedCard(
        modifier = modifier.padding(top = DashboardScreenDefaults.sectionSpace),
        shape = ShapeDefaults.Medium,
    ) {
        Column {
            head()
            // The heading is drawn in both cases. Only the body is swapped for the placeholder.
            if (showEmpty) {
                EmptySection()
            } else {
                content()
            }
        }
    }
}

/**
 * This is a section title row with an optional trailing slot.
 */
@Composable
internal fun Head(
    modifier: Modifier = Modifier,
    label: String,
    end: (@Composable () -> Unit)? = null,
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier.fillMaxWidth()) {
        // The weight makes the label take all remaining width, which pushes the end slot to the
        // right edge. A long label therefore squeezes the label itself, not the trailing content.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.onSurface
        )
        // With a null end slot, the label alone fills the row.
        end?.invoke()
    }
}

/**
 * This is a text button with the list-sort icon. The screen uses it to open the completed and
 * watching sort sheets through the flags it passes down.
 */
@Composable
internal fun SortButton(label: String, onClick: () -> Unit) {
    BbTextButton(
        text = label,
        icon = BbIcons.listSort,
        onClick = onClick,
    )
}

/**
 * This row switches the resource type and picks the year or month. selectValue is compared by each
 * chip to highlight itself. state is hoisted so the screen's effect can scroll it when the
 * selection changes.
 */
@Composable
private fun ChipSection(
    modifier: Modifier = Modifier,
    ultraUiMode: UltraUiMode,
    resourceType: ResourceType,
    yearText: String,
    maxMonthValue: Int,
    selectValue: Int,
    state: LazyListState = rememberLazyListState(),
    onSelectMonth: (Int) -> Unit,
    onSelectYear: () -> Unit,
    onClickType: (ResourceType) -> Unit
) {
    Row(modifier = modifier.background(MaterialTheme.colorScheme.surface), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
        // The type switch appears only in BOOK_VIDEO mode. It has one tappable surface per
        // ResourceType entry, and the active type is tinted primary.
        if (ultraUiMode == UltraUiMode.BOOK_VIDEO){
            ResourceType.entries.forEach {
                Surface(onClick = { onClickType.invoke(it) }, modifier = Modifier
                    .padding(start = 8.dp)
                    .height(40.dp), shape = ShapeDefaults.Medium, contentColor = if (it == resourceType) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface) {
                    Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxHeight()) {
                        Text(text = it.displayName, modifier = Modifier.padding(horizontal = 8.dp), fontSize = 14.sp)
                    }
                }
            }
        }
        // The weight gives the chip list whatever width remains after the type surfaces. In other
        // modes, that is the full row.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart){
            LazyRow(modifier = Modifier.fillMaxWidth(),
                state = state,
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The year chip is always at index 0. This is the layout the screen's
                // scroll-to-index mapping relies on.
                item(key = "year") {
                    ChipYearFilterItem(selectValue = selectValue, onSelectYear = onSelectYear, yearText = yearText)(this)
                }
                // Month i gets the key "month_i" at index i. If maxMonthValue is below 1, the
                // range is empty and only the year chip shows.
                for (i in 1..maxMonthValue){
                    item(key = "month_$i") {
                        ChipMonthItem(selectValue = selectValue, month = i, onSelectMonth = onSelectMonth)(this)
                    }
                }
            }
        }
    }
}

/**
 * This placeholder has a fixed 160dp height, so an empty section keeps a steady size instead of
 * collapsing.
 */
@Composable
internal fun EmptySection(modifier: Modifier = Modifier, text: String = "暂无数据") {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}


/**
 * The section emits the chart and its color legend as two siblings without a wrapping layout, so
 * the caller's layout decides how they are placed.
 */
@Composable
internal fun HeatMapSection(
    type: ResourceType,
    startDate: LocalDate,
    endDate: LocalDate,
    firstVisibleMonth: LocalDate,
    items: List<HeatMapDayItem>,
    onClick: (LocalDate, HeatMapDayItem) -> Unit
){
    // The chart spans startDate..endDate and opens on firstVisibleMonth. A tapped cell reports its
    // date and day item through onClick.
    HeatMapChart(
        modifier = Modifier.padding(4.dp, 8.dp, 8.dp,0.dp),
        startDate = startDate,
        endDate = endDate,
        firstVisibleMonth = firstVisibleMonth,
        items = items,
        onClick = onClick
    )
    // The legend takes the resource type, so its colors follow the same type as the chart.
    HeatMapChartColorRow(
        Modifier.padding(0.dp, 8.dp, 10.dp, 8.dp),
        type
    )
}

// Draws a resource card with its cover, rating badge, title and subtitles,
// and reacts to clicks.
@Composable
internal fun ResourceCell(
    modifier: Modifier = Modifier,
    avatar: String,
    rating: String,
    title: String,
    subtitle : String,
    subtitle2 : String = "",
    onClick: () -> Unit
) {
    // The surface is the click target for the whole card. The bottom padding separates cards
    // stacked in the same grid column.
    Surface(
        onClick = onClick,
        modifier = modifier.padding(bottom=8.dp),
        shape = RoundedCornerShape(2.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An aspect ratio of 0.7 makes the cover taller than it is wide. A 100dp-wide cell,
            // for example, gets a cover about 143dp tall.
            Box(
                modifier = Modifier.fillMaxWidth().aspectRatio(0.7f),
                contentAlignment = Alignment.TopStart
            ) {
                CoverImage(
                    modifier = Modifier.fillMaxSize(),
                    url = avatar,
                    contentDescription = "",
                    shape = RoundedCornerShape(4.dp)
                )
                // This surface is placed after the image in the same Box, so the rating badge
                // draws over the cover's top-left corner.
                androidx.compose.material3.Surface(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 2.dp, top = 2.dp),
                    shape =RoundedCornerShape(4.dp),
                    color = MaterialTheme.colorScheme.primary
                ) {
                    Text(text = rating)
                }
            }
            // The title ellipsizes at one line. The subtitles below also stop at one line but set
            // no overflow style.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = subtitle,
                modifier = Modifier.padding(top=2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
                maxLines = 1
            )
            // The second subtitle is left out entirely when blank, so cards without it are one
            // line shorter.
            if (subtitle2.isNotBlank()) {
                Text(
                    text = subtitle2,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                    maxLines = 1
                )
            }
        }
    }
}

// A card that shows a total duration split into hours and minutes.
@Composable
internal fun DurationSection(
    modifier: Modifier = Modifier,
    totalDuration: Pair<String, String>,
    onClick: () -> Unit,
) {
    // The card has a fixed 80dp height, and the whole card is the click target.
    BbOutlinedCard(
        onClick = onClick,
        modifier = modifier
            .padding(top = DashboardScreenDefaults.sectionSpace)
            .height(80.dp),

        ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Surface(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(40.dp),
                shape = ShapeDefaults.Small,
                color = MaterialTheme.colorScheme.secondaryContainer,
            ) {
                Icon(
                    Icons.Rounded.AccessTime,
                    contentDescription = "专注时长，点击查看详情",
                    modifier = Modifier.padding(10.dp),
                    tint = MaterialTheme.colorScheme.onSecondaryContainer
                )
            }
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each part is appended with its smaller unit suffix only if it is non-blank.
                // ("3", "25") shows hours and minutes, ("", "40") shows only minutes, and two
                // blank parts give an empty line under the caption.
                val totalDurationString = buildAnnotatedString {
                    if (totalDuration.first.isNotBlank()) {
                        append(totalDuration.first)
                        withStyle(
                            style = SpanStyle(
                                fontSize = 11.sp
                            )
                        ) {
                            append("小时")
                        }
                    }
                    if (totalDuration.second.isNotBlank()) {
                        append(totalDuration.second)
                        withStyle(
                            style = SpanStyle(
                                fontSize = 11.sp
                            )
                        ) {
                            append("分钟")
                        }
                    }
                }
                Text(
                    text = "时长",
                    style = MaterialTheme.typography.labelLarge.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    text = totalDurationString,
                    style = MaterialTheme.typography.titleLarge.copy(
                        fontWeight = FontWeight.Bold
                    ),
                )
            }
        }
    }
}

// Statistic card: an icon with a small caption, and a large value below it, inside the
// section container. The card is clickable only when onClick is given.
@Composable
fun StatisticSection(
    icon: ImageVector,
    label: String,
    value: String,
    onClick: (() -> Unit)? = null,
) {
    // The header is always the shared statistic string resource. The label parameter appears only
    // next to the icon inside the body.
    SectionContainer(
        head = { Text(text = stringResource(R.string.statistic)) },
    ) {
        // The body is clickable only when a callback is given. Without one, taps do nothing and no
        // click feedback is shown.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = onClick != null) {
                    onClick?.invoke()
                },
        ) {
            Row(
                modifier = Modifier.padding(start = 8.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Surface(
                    modifier = Modifier.size(24.dp),
                    shape = ShapeDefaults.ExtraSmall,
                    color = MaterialTheme.colorScheme.secondaryContainer
                ) {
                    Icon(imageVector = icon, contentDescription = null)
                }
                Text(
                    text = label,
                    style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.padding(start = 4.dp)
                )
            }
            Text(
                text = value,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
            )
        }
    }
}

/**
 * This lays out the body inside the scaffold padding. A Box overlays the loading bar, the chip
 * row, a divider and the grid, all aligned to the top start.
 */
@Composable
private fun DashboardScreenContent(

    paddingValue: PaddingValues,
    uiState: DashboardUiState,
    chipSectionState: LazyListState,
    onSelectMonth: (Int) -> Unit,
    onSelectYear: () -> Unit,
    onSwitchResourceType: (ResourceType) -> Unit,
    maxColumn: Int,
    listState: LazyGridState,
    onRetry: () -> Unit,
    onClickActionCompare: () -> Unit,
    resourceLabels: Triple<Pair<String, String>, String, String>,
    scope: CoroutineScope,
    onClickExcerptCard: () -> Unit,
    onClickReviewCard: () -> Unit,
    onClickHeatMapItem: (date: LocalDate, HeatMapDayItem) -> Unit,
    calendarHeadLabel: MutableState<String>,
    onToggleCalendarStyle: () -> Unit,
    onClickCalendarShare: () -> Unit,
    calendarState: CalendarState,
    onClickCalendarDay: (CalendarDay) -> Unit,
    onClickGenre: (id: Long, title: String) -> Unit,
    onClickTag: (name: String) -> Unit,
    showCompletedActionSheet: MutableState<Boolean>,
    onClickResource: (UiDashboardResourceItem) -> Unit,
    showWatchingActionSheet: MutableState<Boolean>,
) {
    val contentModifier = Modifier
        .padding(paddingValue)
        .fillMaxSize()
    Box(
        modifier = contentModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The progress bar is drawn only while actionLoading is true. Its zIndex keeps it above
        // the chip row it overlaps.
        Unit.takeIf { uiState.actionLoading }?.run {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
            )
        }
        // The chip row's height comes from chipSectionHeight. The divider and grid below are
        // offset by the same value, so changing one means changing all three together.
        ChipSection(
            modifier = Modifier.height(DashboardScreenDefaults.chipSectionHeight),
            ultraUiMode = uiState.ultraUiMode,
            resourceType = uiState.resourceType,
            yearText = uiState.yearChipText,
            maxMonthValue = uiState.maxMonthValue,
            selectValue = uiState.currentChipValue,
            state = chipSectionState,
            onSelectMonth = onSelectMonth,
            onSelectYear = onSelectYear,
            onClickType = onSwitchResourceType
        )
        // The top padding places the divider just under the chip row. Its zIndex draws it above
        // the grid content scrolling beneath.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DashboardScreenDefaults.chipSectionHeight)
                .zIndex(1f),
        )
        // The grid starts below the chip row through the same top padding. It has maxColumn
        // equal-width columns with 8dp gaps and horizontal padding only.
        LazyVerticalGrid(
            columns = GridCells.Fixed(maxColumn),
            modifier = Modifier
                .fillMaxSize()
                .padding(top = DashboardScreenDefaults.chipSectionHeight),
            state = listState,
            contentPadding = PaddingValues(
                horizontal = DashboardScreenDefaults.paddingSpace,
                vertical = 0.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // All grid cells come from this builder. It receives the scroll state, the coroutine
            // scope and the sort-sheet flags, so its items can scroll the grid and open the sheets
            // owned by DashboardScreen.
            dashboardGridItems(
                uiState = uiState,
                maxColumn = maxColumn,
                onRetry = onRetry,
                onClickActionCompare = onClickActionCompare,
                resourceLabels = resourceLabels,
                scope = scope,
                listState = listState,
                onClickExcerptCard = onClickExcerptCard,
                onClickReviewCard = onClickReviewCard,
                onClickHeatMapItem = onClickHeatMapItem,
                calendarHeadLabel = calendarHeadLabel,
                onToggleCalendarStyle = onToggleCalendarStyle,
                onClickCalendarShare = onClickCalendarShare,
                calendarState = calendarState,
                onClickCalendarDay = onClickCalendarDay,
                onClickGenre = onClickGenre,
                onClickTag = onClickTag,
                showCompletedActionSheet = showCompletedActionSheet,
                onClickResource = onClickResource,
                showWatchingActionSheet = showWatchingActionSheet
            )
        }
    }
}
