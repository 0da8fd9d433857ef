/*
 * Renders the reading-time screen: a scaffold with a top bar, snackbar host and add button around
 * one lazy list of summary figures, an optional heat map, a monthly duration chart and the
 * records. ReadingTimeFeed holds the delete-prompt state, a flag plus the pending item id.
 * ListFeed gets a delete lambda that fills both, and the prompt's confirm button clears the flag
 * before passing the id on. All other data comes read-only from ReadingTimeListUiState, and every
 * user action leaves through the callback parameters.
 */
package com.tornevia.android.bookbox.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ShapeDefaults
import com.tornevia.android.bookbox.common.presentation.model.UiReadingTimeItem
import com.tornevia.android.bookbox.common.ui.components.BbAppBarButton
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.HeatMapDayItem
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.chart.IntMarkerLabelFormatter
import com.tornevia.android.bookbox.common.ui.components.BbFloatingActionButton
import com.tornevia.android.bookbox.common.ui.components.DialogBoxLoading
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.vico.rememberVicoChartStyle
import com.tornevia.android.bookbox.common.ui.vico.rememberVicoMarker
import com.tornevia.android.bookbox.readingtime.ReadingTimeListUiState
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.CartesianChartHost
import com.patrykandpatrick.vico.compose.chart.rememberCartesianChart
import com.patrykandpatrick.vico.compose.chart.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer

import java.time.LocalDate

/**
 * Puts the loading dialog and the delete prompt outside the scaffold, driven by
 * uiState.actionLoading and the local showDeletePrompt flag. Everything else sits in the
 * scaffold's content slot, which receives the scaffold's insets as values and hands them to
 * ListFeed as padding.
 */
@Composable
fun ReadingTimeFeed(
    uiState: ReadingTimeListUiState,
    resourceType: ResourceType,
    barTitle: String,
    onClickNavigationIcon: () -> Unit,
    onClickExport: () -> Unit,
    onRetry: () -> Unit,
    onClickFloatAction: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onEditAction: (itemId: Long) -> Unit,
    onDeleteAction: (itemId: Long) -> Unit,
    onClickHeatMapItem: (date: LocalDate, item: HeatMapDayItem) -> Unit,
) {
    // remember keeps the host, the prompt flag and the pending id across recompositions; a host
    // created anew on each pass would lose any snackbar it is showing.
    val snackbarHostState = remember { SnackbarHostState() }
    var showDeletePrompt by remember { mutableStateOf(false) }
    // 0L is only a starting value. The prompt opens only through the onClickDelete lambda below,
    // which writes the real id first, so the confirm button never sends this default.
    var currentItemId by remember { mutableLongStateOf(0L) }

    // The snackbar content lives in uiState.snackbar; this host only displays it, and
    // onDismissSnackbar lets the caller clear it afterwards.
    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbar,
        onDismiss = onDismissSnackbar
    )

    if (uiState.actionLoading) {
        DialogBoxLoading()
    }

    // Confirm hides the prompt before calling onDeleteAction, so it is gone on the next
    // recomposition whatever the callback does; cancel only hides it and keeps the stored id
    // unused.
    if (showDeletePrompt) {
        ReadingTimeDeletePrompt(
            onCancelAction = { showDeletePrompt = false },
            onDeleteAction = {
                showDeletePrompt = false
                onDeleteAction(currentItemId)
            }
        )
    }
    // Delete clicks from the list do not reach the caller directly: they store the id and open the
    // prompt, and only the prompt's confirm button calls onDeleteAction.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = barTitle,
                navigationIcon = BbIcons.arrowBack,
                navigationIconContentDescription = "go back",
                onNavigationClick = onClickNavigationIcon,
                actions = {
                    ReadingTimeTopBarActions(
                        uiState = uiState,
                        onClickExport = onClickExport
                    )
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            BbFloatingActionButton(
                onClick = { onClickFloatAction() },
                icon = BbIcons.add,
                contentDescription = "add new reading time"
            )
        }
    ) { values ->
        ListFeed(
            values = values,
            uiState = uiState,
            resourceType = resourceType,
            onRetry = onRetry,
            onClickEdit = onEditAction,
            onClickDelete = { itemId ->
                currentItemId = itemId
                showDeletePrompt = true
            },
            onClickHeatMapItem = onClickHeatMapItem
        )
    }
}

/**
 * Builds the list in a fixed order: header, three stat rows, optional heat map, chart label,
 * chart, spacer, optional error cell, optional empty hint, the records, then a footer. Fixed
 * string keys keep these rows stable while records are added or removed.
 */
@Composable
private fun ListFeed(
    values: PaddingValues,
    uiState: ReadingTimeListUiState,
    resourceType: ResourceType,
    onRetry: () -> Unit,
    onClickEdit: (itemId: Long) -> Unit,
    onClickDelete: (itemId: Long) -> Unit,
    onClickHeatMapItem: (date: LocalDate, item: HeatMapDayItem) -> Unit,
) {
    // Remembered here so the scroll position survives recomposition of the list content.
    val listState = rememberLazyListState()

    // Recomputed only when resourceType changes. It reads the second value of the first pair in
    // resourceLabel and is passed down as the label of the completed count.
    val completedLabel = remember(resourceType) {
        resourceType.resourceLabel.first.second
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
    ) {
        // zIndex(1f) lifts the bar above the LazyColumn; as the later child of the Box, the list
        // would otherwise be drawn over it.
        if (uiState.isLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().zIndex(1f))
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            state = listState
        ) {
            item(key = "header1") {
                ReadingTimeHeader(uiState)
            }
            item(key = "row1") {
                ReadingTimeDurationCompletedRow(uiState, completedLabel)
            }
            item(key = "row2") {
                ReadingTimeStartEndRow(uiState)
            }
            item(key = "row3") {
                ReadingTimeDaysRow(uiState)
            }

            // 添加热图组件
            if (uiState.heatMapStartDate != null && uiState.heatMapEndDate != null && uiState.heatMapFirstVisibleMonth != null) {
                // All three heat-map values must be non-null here, because HeatMapSection
                // force-unwraps them and would throw on a null.
                item(key = "heat_map") {
                    HeatMapSection(
                        uiState = uiState,
                        onHeatMapClickAction = onClickHeatMapItem,
                        resourceType = resourceType
                    )
                }
            }

            item (key = "chart_label") {
                ChartLabel()
            }

            item(key = "chart") {
                ChartSection(uiState)
            }
            item(key = "spacer") {
                SpacerItem()
            }
            // Only an error state adds this retry cell. The progress bar at the top is driven
            // separately by isLoading, not by loadingState.
            if (uiState.loadingState is LoadingState.Error) {
                item(key = "loading_cell") {
                    LoadingCell(uiState, onRetry)
                }
            }
            // With no records, this hint shows in place of the record block, since the items call
            // below then emits nothing.
            if (uiState.items.isEmpty()) {
                item {
                    EmptyListItem()
                }
            }
            // Keys come from each record itself, so rows keep their state when records shift
            // position. The content type lets month headers reuse only header compositions and
            // records reuse only record compositions.
            items(
                items = uiState.items,
                key = { item -> item.ItemKey() },
                contentType = { item -> item.ItemContentType() }
            ) { item ->
                ReadingTimeItem(
                    item = item,
                    onClickEdit = onClickEdit,
                    onClickDelete = onClickDelete,
                )
            }
            item {
                ListFooter()
            }
        }
    }
}

/**
 * Centres the prompt text, a 16dp add icon and more text in a 100dp-tall full-width row. The
 * caller's modifier is chained after the built-in width and height.
 */
@Composable
private fun ReadingTimeEmptySection(
    modifier: Modifier = Modifier,
    text: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "点击",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
        Icon(
            imageVector = BbIcons.addCircle,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        // The caller's text is appended to the fixed prefix, e.g. text "记录" gives "添加记录".
        Text(
            text = "添加${text}",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
    }
}

/**
 * onDismissRequest reuses the cancel action, so a back press or a tap outside closes the prompt
 * like the cancel button, without deleting.
 */
@Composable
private fun ReadingTimeDeletePrompt(
    onCancelAction: () -> Unit,
    onDeleteAction: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onCancelAction,
        confirmButton = {
            TextButton(onClick = onDeleteAction) {
                DeleteButtonLabel()
            }
        },
        dismissButton = {
            TextButton(onClick = onCancelAction) {
                CancelButtonLabel()
            }
        },
        title = {
           DeletePromptTitle()
        },
        text = {
           DeletePromptText()
        }
    )
}
/**
 * Shows the total duration as one large bold line above a smaller caption. totalDuration holds the
 * hour text first and the minute text second.
 */
@Composable
private fun DurationSection(
    modifier: Modifier = Modifier,
    totalDuration: Pair<String, String>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 添加文本注解来混合不同样式的文本
        val annotatedText = buildAnnotatedString {
            // Blank parts are dropped together with their unit. For example, ("2","30") gives
            // 2小时30分钟, ("","45") gives 45分钟, and two blanks leave an empty line above the caption.
            // The units are set to 14sp inside the large displaySmall number style.
            if (totalDuration.first.isNotBlank()) {
                append(totalDuration.first)
                withStyle(SpanStyle(fontSize = 14.sp)) { append("小时") }
            }
            if (totalDuration.second.isNotBlank()) {
                append(totalDuration.second)
                withStyle(SpanStyle(fontSize = 14.sp)) { append("分钟") }
            }
        }
        
        Text(
            text = annotatedText,
            style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.onSurface,
        )
        Text(
            text = "时长",
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

}

/**
 * Value above label, with the value bold and the label in the muted variant colour, aligned to the
 * start of its column.
 */
@Composable
private fun StatisticItem(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = value,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            color = MaterialTheme.colorScheme.onSurface,
        )
        Text(
            text = label,
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Gives each item weight 1f, so both split the width left after the 16dp side padding equally. The
 * caller's modifier comes first in the chain, so its top padding lies outside the row's own
 * padding.
 */
@Composable
private fun StatisticItemRow(
    modifier: Modifier = Modifier,
    firstLabel: String,
    firstValue: String,
    secondLabel: String,
    secondValue: String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        StatisticItem(
            modifier = Modifier.weight(1f),
            label = firstLabel,
            value = firstValue
        )
        StatisticItem(
            modifier = Modifier.weight(1f),
            label = secondLabel,
            value = secondValue
        )
    }
}

/**
 * Draws one column layer from the data held by modelProducer. This composable only sets up the
 * axes, marker and style. runInitialAnimation = false shows the first data without an entry
 * animation.
 */
@Composable
private fun DurationChart(
    modifier: Modifier = Modifier,
    xAxisLabels: List<String>,
    modelProducer: CartesianChartModelProducer,
) {
    ProvideChartStyle(rememberVicoChartStyle(listOf(MaterialTheme.colorScheme.primary))) {
        // The start axis prints value.toInt(), so 3.7 shows as 3. It asks for maxY.toInt() + 1
        // labels, e.g. a highest value of 4.0 gives five labels, 0 to 4. The bottom axis maps each
        // x value to xAxisLabels by index and prints an empty label for an index past the list, so
        // the list has to follow the same order as the chart's x values.
        CartesianChartHost(
            chart = rememberCartesianChart(
                rememberColumnCartesianLayer(),
                startAxis = rememberStartAxis(
                    valueFormatter = { value, _, _ -> "${value.toInt()}" },
                    // one tick per whole unit so the labels stay integers
                    itemPlacer = AxisItemPlacer.Vertical.default(
                        { chartValues -> chartValues.getYRange(AxisPosition.Vertical.Start).maxY.toInt() + 1 }
                    )
                ),
                bottomAxis = rememberBottomAxis(
                    label = axisLabelComponent(
                        textSize = 11.sp,
                        padding = dimensionsOf(horizontal = 2.dp),
                    ),
                    guideline = null,
                    valueFormatter = { value, _, _ ->
                        xAxisLabels.getOrNull(value.toInt()) ?: ""
                    }
                )
            ),
            modelProducer = modelProducer,
            modifier = modifier.fillMaxWidth(),
            marker = rememberVicoMarker(labelFormatter = IntMarkerLabelFormatter()),
            runInitialAnimation = false
        )
    }
}

// region rows of the feed (their compiled forms: ListFeedDurationSectionItem, ListFeedStatisticItemsCompleted,
// ListFeedStartEndItem, ListFeedDaySizeItem, ListFeedHeatMapCardItem, ListFeedDurationChartItem, ListFeedLoadingItem)

/**
 * The export button shows only once the list has loaded with items (showMenu).
 */
@Composable
private fun RowScope.ReadingTimeTopBarActions(
    uiState: ReadingTimeListUiState,
    onClickExport: () -> Unit,
) {
    if (uiState.showMenu) {
        BbAppBarButton(
            imageVector = BbIcons.export,
            onClick = onClickExport,
        )
    }
}

/**
 * Full-width duration header with 16dp sides, matching the horizontal padding of the stat rows
 * below it.
 */
@Composable
private fun ReadingTimeHeader(uiState: ReadingTimeListUiState) {
    DurationSection(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        totalDuration = uiState.totalDuration
    )
}

/**
 * Pairs the total duration text with the completed count. The count gets a fixed suffix, e.g.
 * completed 3 shows 3刷, under the label picked in ListFeed from the resource type.
 */
@Composable
private fun ReadingTimeDurationCompletedRow(uiState: ReadingTimeListUiState, completedLabel: String) {
    StatisticItemRow(
        modifier = Modifier.padding(top = 24.dp),
        firstLabel = "时长",
        firstValue = uiState.totalDurationDesc,
        secondLabel = completedLabel,
        secondValue = "${uiState.completed}刷"
    )
}

/**
 * Start and end dates are shown as the text uiState already holds; no formatting happens here.
 */
@Composable
private fun ReadingTimeStartEndRow(uiState: ReadingTimeListUiState) {
    StatisticItemRow(
        modifier = Modifier.padding(top = 16.dp),
        firstLabel = "开始时间",
        firstValue = uiState.startDate,
        secondLabel = "结束时间",
        secondValue = uiState.endDate
    )
}

/**
 * Both values arrive as text from uiState; this row only places them under their labels.
 */
@Composable
private fun ReadingTimeDaysRow(uiState: ReadingTimeListUiState) {
    StatisticItemRow(
        modifier = Modifier.padding(top = 16.dp),
        firstLabel = "有效天数",
        firstValue = uiState.daySize,
        secondLabel = "平均每天",
        secondValue = uiState.daily
    )
}

/**
 * Shown only when the caller has checked that the three heat-map dates are set.
 */
@Composable
private fun HeatMapSection(
    uiState: ReadingTimeListUiState,
    onHeatMapClickAction: (date: LocalDate, item: HeatMapDayItem) -> Unit,
    resourceType: ResourceType,
) {
    // The card holds the chart and, under it, the colour legend for the given resource type.
    // Clicks on days go straight to the caller's callback with the date and its HeatMapDayItem.
    BbOutlinedCard(
        modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 16.dp),
        shape = ShapeDefaults.Medium
    ) {
        HeatMapChart(
            modifier = Modifier.padding(start = 4.dp, top = 8.dp, end = 8.dp),
            startDate = uiState.heatMapStartDate!!,
            endDate = uiState.heatMapEndDate!!,
            firstVisibleMonth = uiState.heatMapFirstVisibleMonth!!,
            items = uiState.calendarItems,
            onClick = onHeatMapClickAction
        )
        HeatMapChartColorRow(
            modifier = Modifier.padding(top = 4.dp, end = 10.dp, bottom = 8.dp),
            type = resourceType
        )
    }
}

@Composable
private fun ChartLabel() {
    Text(
        text = "每月时长",
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.onSurface
    )
}

/**
 * Fixed 300dp height. Labels and model producer come from the same uiState, so the bottom-axis
 * labels match the producer's columns only as long as both are updated together.
 */
@Composable
private fun ChartSection(uiState: ReadingTimeListUiState) {
    DurationChart(
        modifier = Modifier.fillMaxWidth().height(300.dp).padding(horizontal = 16.dp),
        xAxisLabels = uiState.chartXAxisItems,
        modelProducer = uiState.chartModelProducer
    )
}

@Composable
private fun SpacerItem() {
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Forwards the whole loadingState, so the card can show error details, and onRetry as its retry
 * action.
 */
@Composable
private fun LoadingCell(uiState: ReadingTimeListUiState, onRetry: () -> Unit) {
    LoadingCard(
        loadingState = uiState.loadingState,
        onRetry = onRetry
    )
}

/**
 * Fixed word passed to ReadingTimeEmptySection, completing the "add" prompt.
 */
@Composable
private fun EmptyListItem() {
    ReadingTimeEmptySection(text = "记录")
}

/** Leaves room under the last row for the floating button. */
@Composable
private fun ListFooter() {
    Spacer(modifier = Modifier.height(88.dp))
}

/**
 * Used as the LazyColumn key. Keys must be unique across the whole list, including the fixed
 * string keys set in ListFeed.
 */
private fun UiReadingTimeItem.ItemKey(): Any = key

/**
 * Used as the LazyColumn content type, grouping rows whose compositions may be reused for one
 * another.
 */
private fun UiReadingTimeItem.ItemContentType(): Any = contentType

/**
 * A month header, or one record: its date (only on the first record of a day), time, duration,
 * progress, thought and labels, with edit and delete buttons.
 */
@Composable
private fun ReadingTimeItem(
    item: UiReadingTimeItem,
    onClickEdit: (itemId: Long) -> Unit,
    onClickDelete: (itemId: Long) -> Unit,
) {
    // A DateHeader draws only its title text; an Item draws a date column followed by a card
    // holding the record.
    when (item) {
        is UiReadingTimeItem.DateHeader -> Text(
            text = item.title,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        is UiReadingTimeItem.Item -> Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp, end = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The date column keeps its fixed width even when hasDate is false, so cards of later
            // records on the same day stay aligned with the first.
            Column(
                modifier = Modifier.width(ReadingTimeItemDefaults.DateSectionSize),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (item.hasDate) {
                    Text(text = item.day, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface)
                    Text(text = item.month, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            BbOutlinedCard(
                modifier = Modifier.weight(1f).padding(start = ReadingTimeItemDefaults.CardStartPaddingWithDate),
                shape = ShapeDefaults.Medium
            ) {
                Column(modifier = Modifier.padding(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = item.timeDesc,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                        Text(text = item.duration, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
                    }
                    // Passing progress as a lambda lets the indicator read the value when it draws
                    // instead of during composition.
                    LinearProgressIndicator(
                        progress = { item.progressValue },
                        modifier = Modifier.fillMaxWidth().padding(top = 8.dp)
                    )
                    // Blank entries are removed before joining with two spaces. For example,
                    // progressDesc "" with tags ["a","b"] gives "a  b"; if every entry is blank,
                    // the text is empty but its padding still takes space.
                    Text(
                        text = (listOf(item.progressDesc) + item.tags).filter { it.isNotBlank() }.joinToString("  "),
                        modifier = Modifier.padding(top = 4.dp),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    // A blank review adds neither text nor its 8dp top padding.
                    if (item.review.isNotBlank()) {
                        Text(
                            text = item.review,
                            modifier = Modifier.padding(top = 8.dp),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurface
                        )
                    }
                    // Both buttons pass item.id. Delete only opens the confirmation prompt in
                    // ReadingTimeFeed; nothing is removed until it is confirmed there.
                    Row(modifier = Modifier.align(Alignment.End)) {
                        TextButton(onClick = { onClickEdit(item.id) }) { Text("编辑") }
                        TextButton(onClick = { onClickDelete(item.id) }) { Text("删除") }
                    }
                }
            }
        }
    }
}

/**
 * Confirm label of the delete prompt; the same word labels the delete button on each record.
 */
@Composable
private fun DeleteButtonLabel() {
    Text("删除")
}

@Composable
private fun CancelButtonLabel() {
    Text("取消")
}

@Composable
private fun DeletePromptTitle() {
    Text("删除记录")
}

/**
 * Body text of the prompt, stating that the deletion cannot be undone.
 */
@Composable
private fun DeletePromptText() {
    Text("确定要删除这条记录吗？此操作无法撤销")
}

// endregion
