/*
 * Lays out a full-screen Compose view of minute totals, driven entirely by a
 * DurationCompareUiState and two callbacks. A horizontally scrolling row of month chips is pinned
 * over a vertically scrolling column of four outlined cards: month, day, week and hour. Each card
 * is drawn by SectionContainer and filled by a pane composable that receives the whole uiState.
 * MonthChart draws columns and a line against separate vertical axes, with a threshold line on
 * top. rememberLegend builds matching colored legend entries for a list of months.
 */
package com.tornevia.android.bookbox.durationcompare

import android.graphics.Typeface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.common.presentation.chart.IntMarkerLabelFormatter
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import com.tornevia.android.bookbox.common.ui.vico.VicoChartDefault
import com.tornevia.android.bookbox.common.ui.vico.rememberThresholdLine
import com.tornevia.android.bookbox.common.ui.vico.rememberVicoChartStyle
import com.tornevia.android.bookbox.common.ui.vico.rememberVicoMarker
import com.tornevia.android.bookbox.common.utils.displayText
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberEndAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.CartesianChartHost
import com.patrykandpatrick.vico.compose.chart.rememberCartesianChart
import com.patrykandpatrick.vico.compose.chart.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.chart.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.component.rememberTextComponent
import com.patrykandpatrick.vico.compose.dimensions.dimensionsOf
import com.patrykandpatrick.vico.compose.legend.horizontalLegend
import com.patrykandpatrick.vico.compose.legend.legendItem
import com.patrykandpatrick.vico.compose.style.ProvideChartStyle
import com.patrykandpatrick.vico.compose.style.currentChartStyle
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.legend.HorizontalLegend
import com.patrykandpatrick.vico.core.model.CartesianChartModelProducer
import java.time.Month

@Composable
fun DurationCompareScreen(
    uiState: DurationCompareUiState, onClickNavigation: () -> Unit,
    onSelectMonth: (Month) -> Unit
) {
    // Remembered so the same host state survives recomposition; it is only handed to the
    // scaffold's SnackbarHost.
    val snackbarHostState = remember { SnackbarHostState() }
    // The chip row's scroll state is created here rather than inside ChipSection, so the scroll
    // position is owned by this screen and passed down.
    val listState = rememberLazyListState()
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = uiState.barTitle,
                navigationIcon = BbIcons.close,
                navigationIconContentDescription = "Close",
                onNavigationClick = onClickNavigation
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValue ->
        Box(
            modifier = Modifier
                .padding(paddingValue)
                .fillMaxSize(),
        ) {
            // The chip bar and the scrolling Column share one Box. zIndex(1f) draws the chip bar
            // above the content, so scrolled cards pass underneath it instead of over it.
            ChipSection(
                modifier = Modifier.zIndex(1f),
                state = listState,
                maxMonth = uiState.maxMonth,
                selectValue = uiState.currentMonth,
                onSelectMonth
            )
            // The 56.dp top padding clears the 48.dp chip bar plus an 8.dp gap, so the first card
            // starts below the bar. If the bar height changes, this value has to change with it.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .padding(top = 56.dp)
            ) {
                // Only the month card passes a subtitle and a head-end slot. The subtitle explains
                // that its line series is the month's per-day average, and MonthHeadPane supplies
                // content for the right side of the header.
                SectionContainer(
                    title = "月时长(单位: 分钟)",
                    subtitle = "折线图表示该月每日平均值",
                    content = { MonthChartPane(uiState) },
                    headEnd = { MonthHeadPane(uiState) }
                )
                SectionContainer(
                    modifier = Modifier.padding(top = 8.dp),
                    title = "每日时长(单位: 分钟)",
                    content = { DayChartPane(uiState) }
                )
                SectionContainer(
                    modifier = Modifier.padding(top = 8.dp),
                    title = "周时长(单位: 分钟)",
                    content = { WeekChartPane(uiState) }
                )
                SectionContainer(
                    modifier = Modifier.padding(top = 8.dp),
                    title = "小时分布(单位: 分钟)",
                    content = { HourChartPane(uiState) }
                )
                // Trailing space so the last card is not flush with the bottom edge when fully
                // scrolled.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

/**
 * Wraps a section in an outlined card with a header row above the content. Because the title
 * column takes weight(1f), the optional headEnd slot is pushed to the right edge and gets only the
 * width it measures.
 */
@Composable
private fun SectionContainer(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String = "",
    content: @Composable () -> Unit,
    headEnd: @Composable (() -> Unit)? = null
) {
    BbOutlinedCard(modifier = modifier.padding(horizontal = 8.dp), shape = ShapeDefaults.Medium) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold)
                )
                // The subtitle defaults to "", and a blank value skips the second Text entirely,
                // so cards without a subtitle have no empty line under the title.
                if (!subtitle.isBlank()) {
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
            // When headEnd is null, nothing is drawn and the title column fills the whole row.
            headEnd?.invoke()
        }
        content()
    }
}

/**
 * Renders an hours and minutes pair as one bold line, with each unit suffix in a smaller 11.sp
 * span. A blank part is dropped together with its unit: ("3", "20") gives 3小时20分钟, ("", "45")
 * gives only 45分钟, and two blank parts give empty text.
 */
@Composable
internal fun MonthHeadDuration(duration: Pair<String, String>) {
    Text(
        text = buildAnnotatedString {
            if (duration.first.isNotBlank()) {
                append(duration.first)
                withStyle(style = SpanStyle(fontSize = 11.sp)) {
                    append("小时")
                }
            }
            if (duration.second.isNotBlank()) {
                append(duration.second)
                withStyle(style = SpanStyle(fontSize = 11.sp)) {
                    append("分钟")
                }
            }
        },
        style = MaterialTheme.typography.titleLarge.copy(
            fontWeight = FontWeight.Bold
        )
    )
}

/**
 * A fixed 48.dp bar of month chips with a divider along its bottom edge. The chips themselves come
 * from MonthChipsContent, built from maxMonth and the selected months in selectValue.
 */
@Composable
private fun ChipSection(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    maxMonth: Month,
    selectValue: List<Month>,
    onSelectMonth: (Month) -> Unit
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        color = MaterialTheme.colorScheme.surface,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
        ) {

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                contentPadding = PaddingValues(horizontal = 16.dp)
            ) {
                // MonthChipsContent returns a function over LazyListScope, and invoking it with
                // this row's scope adds its chip items to this LazyRow.
                MonthChipsContent(
                    maxMonth = maxMonth,
                    selectValue = selectValue,
                    onSelectMonth = onSelectMonth
                )(this)
            }
            // Aligned to BottomStart inside the Box, the divider overlays the bottom edge of the
            // bar instead of adding height below it.
            HorizontalDivider(modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart))
        }
    }
}

/**
 * Draws month data as columns scaled on the start axis and a line scaled on the end axis, so the
 * two series can have different ranges. A threshold line is drawn as a chart decoration, and the
 * chart itself is supplied by modelProducer.
 */
@Composable
internal fun MonthChart(
    modifier: Modifier = Modifier,
    modelProducer: CartesianChartModelProducer,
    month: List<Month>,
    thresholdValue: Float
) {
    val thresholdLine = rememberThresholdLine(thresholdValue)
    ProvideChartStyle(
        chartStyle = rememberVicoChartStyle(
            columnColors = VicoChartDefault.columnChartColors,
            lineColors = VicoChartDefault.lineChartColors
        )
    ) {
        // The line layer is bound to AxisPosition.Vertical.End, so its values are read against
        // endAxis while the column layer uses startAxis.
        val chart = rememberCartesianChart(
            layers = *arrayOf(
                rememberColumnCartesianLayer(),
                rememberLineCartesianLayer(
                    verticalAxisPosition = AxisPosition.Vertical.End
                )
            ),
            startAxis = rememberStartAxis(
                valueFormatter = { v, _, _ ->
                    v.toInt().toString()
                },
                itemPlacer = AxisItemPlacer.Vertical.default(MonthChartStartAxisMaxItemCount),
            ),
            endAxis = rememberEndAxis(
                valueFormatter = { v, _, _ ->
                    v.toInt().toString()
                },
                itemPlacer = AxisItemPlacer.Vertical.default(MonthChartEndAxisMaxItemCount),
            ),
            bottomAxis = rememberBottomAxis(
                guideline = null,
                valueFormatter = { v, _, _ ->
                    month.getOrNull(v.toInt())?.displayText().orEmpty()
                }
            ),
            decorations = remember(thresholdLine) {
                listOf(thresholdLine)
            }
        )
        val marker = rememberVicoMarker(
            labelFormatter = IntMarkerLabelFormatter()
        )
        // With runInitialAnimation set to false, data appears without the entry animation when the
        // chart is first shown.
        CartesianChartHost(
            chart = chart,
            modelProducer = modelProducer,
            modifier = modifier.fillMaxWidth(),
            marker = marker,
            runInitialAnimation = false
        )
    }
}

/**
 * Builds one legend entry per month, in list order. Entry i takes its pill color from
 * columnChartColors[i], so the legend matches the column colors by position. The list must have no
 * more entries than columnChartColors, or the index lookup throws. The label color is read from
 * currentChartStyle, so it follows whatever chart style is provided where this is called.
 */
@Composable
internal fun rememberLegend(list: List<Month>): HorizontalLegend {
    val items = list.mapIndexed { index, month ->
        legendItem(
            icon = rememberShapeComponent(
                shape = Shapes.pillShape,
                color = VicoChartDefault.columnChartColors[index],
            ),
            label = rememberTextComponent(
                color = currentChartStyle.axis.axisLabelColor,
                textSize = 12.sp,
                typeface = Typeface.MONOSPACE,
            ),
            labelText = month.displayText(),
        )
    }
    // Icons are 8.dp pills with 4.dp before each label and 8.dp between entries, and the 8.dp top
    // padding separates the legend from what sits above it.
    return horizontalLegend(
        items = items,
        iconSize = 8.dp,
        iconPadding = 4.dp,
        spacing = 8.dp,
        padding = dimensionsOf(top = 8.dp),
    )
}
