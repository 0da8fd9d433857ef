/*
 * Draws the milestone statistics screen as a scaffold with a top bar, a snackbar host, a tab row
 * and a horizontal pager. The tab row and the pager share one PagerState, so swiping the pager
 * moves the tab indicator and tapping a tab scrolls the pager. Each page is built from the whole
 * uiState plus its page index. PageContent lays out the sections of a page as a four-column grid
 * made of full-width cards and single-cell chips. When uiState.dialog is the Items case, a bottom
 * sheet with a three-column item grid is composed alongside the scaffold.
 */
package com.tornevia.android.bookbox.milestonestats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.chart.NormalPieChart
import com.tornevia.android.bookbox.common.presentation.model.UiChartEntry
import com.tornevia.android.bookbox.common.presentation.model.UiMilestoneData
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.ChartLegendSection
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.ui.components.BbOutlinedCard
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own and reports every user action through the callbacks, so the caller
 * owns the loading, dialog and snackbar state. The per-section click callbacks also receive a
 * ResourceType along with the clicked name.
 */
@Composable
fun MilestoneStatsScreen(
    uiState: MilestoneStatsUiState,
    onRetry: (ResourceType) -> Unit,
    onClickNavigation: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onClickItem: (UiMilestoneData) -> Unit,
    onClickType: (ResourceType, String) -> Unit,
    onClickTag: (ResourceType, String) -> Unit,
    onClickGenre: (ResourceType, String) -> Unit,
    onClickCountry: (ResourceType, String) -> Unit,
    onClickPlatform: (ResourceType, String) -> Unit,
    onDismissDialog: () -> Unit,
) {
    // Only the target resource gets a tab when one is set, otherwise every resource type does
    val tabItems = remember(uiState.targetResource) {
        // filter keeps enum order, so with no target set, tab index i is ResourceType.entries[i];
        // with a target set there is exactly one tab.
        ResourceType.entries.filter {
            uiState.targetResource == null || uiState.targetResource == it
        }.map { it }
    }

    val coroutineScope = rememberCoroutineScope()
    // pageCount is read through a lambda, so the pager follows tabItems.size when tabItems is
    // recomputed. For example, a non-null targetResource gives one page, page 0.
    val pagerState = rememberPagerState(pageCount = { tabItems.size })
    // SnackbarHostState is remembered so the same host survives recomposition; SnackbarEffect
    // drives it from uiState.snackbarState and reports dismissal through onDismissSnackbar.
    val snackbarState = remember { SnackbarHostState() }

    SnackbarEffect(snackbarState, uiState.snackbarState, onDismiss = onDismissSnackbar)

    // The is-check lets the dialog's title and items be read directly; any other dialog value
    // composes no sheet here.
    if (uiState.dialog is MilestoneStatsScreenDialog.Items) {
        ItemListScreen(
            title = uiState.dialog.title,
            items = uiState.dialog.items,
            onDismiss = onDismissDialog,
            onClickItem = onClickItem
        )
    }

    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = "成就统计",
                navigationIcon = BbIcons.arrowBack,
                onNavigationClick = onClickNavigation
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarState)
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Box stacks its children, so the tab row sits at the top and the divider and pager
            // below are pushed down by a 48dp top padding; changing the tab row height means
            // changing both offsets.
            TabBarSection(
                coroutineScope = coroutineScope,
                pagerState = pagerState,
                tabItems = tabItems
            )

            // Replaces the tab row's own divider, which is set to empty in TabBarSection; zIndex 1
            // draws it above the pager content.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 48.dp)
                    .zIndex(1f)
            )

            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .padding(top = 48.dp)
                    .fillMaxWidth()
            ) { page ->
                val resourceType = uiState.targetResource ?: ResourceType.entries[page]
                // Receives the page index and the full uiState rather than a narrowed slice, so
                // the page composable picks its own data.
                MilestoneStatsPage(
                    page = page,
                    uiState = uiState,
                    onRetry = onRetry,
                    onClickType = onClickType,
                    onClickCountry = onClickCountry,
                    onClickPlatform = onClickPlatform,
                    onClickTag = onClickTag,
                    onClickGenre = onClickGenre
                )
            }
        }
    }
}

@Composable
private fun TabBarSection(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    tabItems: List<ResourceType>
) {
    // selectedTabIndex is bound to currentPage, so the indicator follows swipes without a separate
    // selection state.
    ScrollableTabRow(
        modifier = Modifier.fillMaxWidth(),
        selectedTabIndex = pagerState.currentPage,
        edgePadding = 16.dp,
        divider = {}
    ) {
        // Tab onClick is not a suspend context, so the animated scroll is launched in the screen's
        // remembered coroutine scope.
        tabItems.forEachIndexed { index, item ->
            Tab(
                selected = index == pagerState.currentPage,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                text = { TabLabel(item = item) },
                unselectedContentColor = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}

@Composable
internal fun PageContent(
    pageLoadState: LoadingState?,
    typeItems: List<Pair<String, String>>,
    countryData: List<UiChartEntry>,
    platformData: List<UiChartEntry>,
    tagData: List<Pair<String, String>>,
    genreData: List<Pair<String, String>>,
    onRetry: () -> Unit,
    onClickType: (String) -> Unit,
    onClickCountry: (String) -> Unit,
    onClickPlatform: (String) -> Unit,
    onClickTag: (String) -> Unit,
    onClickGenre: (String) -> Unit,
) {
    // Four fixed columns; sections use GridItemSpan(maxLineSpan) to take a whole row, while each
    // tag or genre chip takes one cell. For example, 6 tags give one row of 4 chips and one row of
    // 2.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The status cell is added for Loading or Error only; null or any other state adds
        // nothing, and the sections below are still composed in every case.
        if (pageLoadState is LoadingState.Loading || pageLoadState is LoadingState.Error) {
            item(key = "error_cell", span = { GridItemSpan(maxLineSpan) }) {
                ErrorCell(loadingState = pageLoadState) {
                    onRetry()
                }
            }
        }

        // The type section is always added, even when typeItems is empty.
        item(key = "type_section", span = { GridItemSpan(maxLineSpan) }) {
            TypeSection(data = typeItems, onClick = { onClickType(it) })
        }

        // Unlike the country section, which is always added, the platform card is left out
        // entirely when there is no platform data.
        if (platformData.isNotEmpty()) {
            item(key = "platform_section", span = { GridItemSpan(maxLineSpan) }) {
                PlatformSection(
                    data = platformData,
                    onClick = { onClickPlatform(it) })
            }
        }

        item(key = "country_section", span = { GridItemSpan(maxLineSpan) }) {
            CountrySection(data = countryData, onClick = { onClickCountry(it) })
        }

        item(key = "tag_section_head", span = { GridItemSpan(maxLineSpan) }) {
            TagSectionHead(data = tagData)
        }

        // The "tag_" and "genre_" prefixes keep keys distinct when one name appears in both lists;
        // the same name twice within one list would produce duplicate keys, which lazy layouts
        // reject.
        items(tagData, key = { "tag_${it.first}" }) { tag ->
            GenreTagChip(text = tag.first, onClick = { onClickTag(tag.first) })
        }

        item(key = "genre_section_head", span = { GridItemSpan(maxLineSpan) }) {
            GenreSectionHead(data = genreData)
        }

        items(genreData, key = { "genre_${it.first}" }) { genre ->
            GenreTagChip(text = genre.first, onClick = { onClickGenre(genre.first) })
        }

        // Trailing full-width spacer after the last chip row.
        item(key = "end_spacer", span = { GridItemSpan(maxLineSpan) }) { EndSpacer() }
    }
}

/**
 * Shows the value in large medium-weight text above a smaller label, both centred, inside a
 * clickable outlined card; the caller supplies the sizing modifier.
 */
@Composable
internal fun TypeCell(
    modifier: Modifier = Modifier,
    label: String,
    data: String,
    onClick: () -> Unit,
) {
    BbOutlinedCard(
        modifier = modifier,
        onClick = onClick,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = 2.dp)
                    .padding(top = 8.dp),
                text = data,
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Medium),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface
            )
            Text(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                text = label,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * The bottom padding is applied before the Surface draws its background, so each chip is 32dp tall
 * with an 8dp gap below it. The grid sets no vertical arrangement, so this padding is the only
 * space between chip rows. maxLines 2 lets long names wrap inside the fixed height.
 */
@Composable
private fun GenreTagChip(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
        shape = ShapeDefaults.Small,
        color = MaterialTheme.colorScheme.secondaryContainer,
        modifier = modifier
            .padding(bottom = 8.dp)
            .height(32.dp)
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                maxLines = 2
            )
        }
    }
}

/**
 * Always shows the bold title. When isEmpty is true, a centred placeholder text in a 160dp box
 * replaces content, so callers only need to pass the flag.
 */
@Composable
private fun SectionContainer(
    modifier: Modifier = Modifier,
    isEmpty: Boolean = false,
    title: String,
    content: @Composable () -> Unit,
) {
    BbOutlinedCard(
        modifier = modifier,
        shape = ShapeDefaults.Medium
    ) {
        Column {
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp
                ),
                text = title,
                style = MaterialTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Bold,
                ),
                color = MaterialTheme.colorScheme.onSurface
            )
            if (isEmpty) {
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(160.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "暂无数据",
                        style = MaterialTheme.typography.bodyLarge,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            } else content()
        }
    }
}

/**
 * Hosts a classic Android NormalPieChart view inside Compose. factory creates the view once, and
 * update pushes uiItems with labels turned off whenever the composable recomposes with new data.
 * Because onReset is given, the view can be reused, for example inside the lazy grid, and it is
 * cleared before reuse. The legend below carries the click handling and passes the clicked entry's
 * string to onClick.
 */
@Composable
internal fun PieChartSection(
    modifier: Modifier = Modifier,
    title: String,
    uiItems: List<UiChartEntry>,
    onClick: (String) -> Unit
) {
    SectionContainer(
        modifier = modifier,
        isEmpty = uiItems.isEmpty(),
        title = title
    ) {
        // Fixed 300dp height, so the view gets a definite size regardless of the chart's own
        // measuring.
        AndroidView(
            factory = { context ->
                NormalPieChart(context)
            },
            update = { chartView ->
                chartView.setEntry(uiItems, showLabel = false)
            },
            onReset = { chartView ->
                chartView.clear()
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
                .padding(vertical = 8.dp)
        )

        if (uiItems.isNotEmpty()) {
            ChartLegendSection(
                uiItems = uiItems,
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                contentPadding = PaddingValues(horizontal = 14.dp)
            )
        }
    }
}

/**
 * Opens as a full-height bottom sheet: skipPartiallyExpanded makes it go straight to expanded, and
 * the status-bar insets keep its top clear of the status bar. ItemListGridContent returns a block
 * that is applied to the three-column grid's scope to fill it, and onDismiss fires when the sheet
 * is closed.
 */
@Composable
private fun ItemListScreen(
    title: String,
    items: List<UiMilestoneData>,
    onDismiss: () -> Unit,
    onClickItem: (UiMilestoneData) -> Unit
) {
    BbModalBottomSheet(
        modifier = Modifier.fillMaxSize(),
        onDismiss = onDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        windowInsets = WindowInsets.statusBars,
        content = {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = { ItemListGridContent(items, title, onClickItem)(this) }
            )
        }
    )
}
