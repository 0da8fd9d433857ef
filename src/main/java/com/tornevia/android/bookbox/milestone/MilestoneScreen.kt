/*
 * Renders the milestone screen from a MilestoneUiState: a top bar, a snackbar, pull-to-refresh,
 * and a two-page pager for books and videos, where each page holds a grid of milestone items. Data
 * flows down from the state, and every user action goes back up through the callback parameters.
 * The composable's own local state is only the snackbar host, the pager position and whether the
 * list-style bottom sheet is open. That sheet flag is shared between the top-bar actions, which
 * open it, and ListStyleSheet, which closes it. The chosen ListStyle sets the grid's column count
 * on both pages.
 */
package com.tornevia.android.bookbox.milestone

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ResourceType
import com.tornevia.android.bookbox.common.presentation.ListStyle
import com.tornevia.android.bookbox.common.presentation.LoadingState
import com.tornevia.android.bookbox.common.presentation.model.UiMilestoneData
import com.tornevia.android.bookbox.common.ui.BbScaffold
import com.tornevia.android.bookbox.common.ui.PullRefresh
import com.tornevia.android.bookbox.common.ui.SnackbarEffect
import com.tornevia.android.bookbox.common.ui.components.ActionSheetMenuItem
import com.tornevia.android.bookbox.common.ui.components.BbModalBottomSheet
import com.tornevia.android.bookbox.common.designsystem.components.BbTab
import com.tornevia.android.bookbox.common.ui.components.BbTopAppBar
import com.tornevia.android.bookbox.common.ui.icon.BbIcons

import kotlinx.coroutines.launch

/**
 * Holds no milestone data of its own. Each recomposition redraws from uiState, so a list-style
 * change only shows once the caller has updated uiState.listStyle after onClickListStyle.
 */
@Composable
internal fun MilestoneScreen(
    uiState: MilestoneUiState,
    onClickNavigationIcon: () -> Unit,
    onDismissSnackbar: () -> Unit,
    onRetry: (ResourceType) -> Unit,
    onClickShare: () -> Unit,
    onClickStats: () -> Unit,
    onClickFilter: (ResourceType) -> Unit,
    onClickItem: (UiMilestoneData) -> Unit,
    onClickListStyle: (ListStyle) -> Unit,
) {
    // Remembered so the same host survives recompositions. SnackbarEffect shows
    // uiState.snackbarState on it and reports dismissal through onDismissSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }

    SnackbarEffect(
        snackbarHostState = snackbarHostState,
        state = uiState.snackbarState,
        onDismiss = { onDismissSnackbar() }
    )

    // Compact grid shows three columns, the regular grid two.
    val maxSpan = remember(uiState.listStyle) {
        // Keyed on listStyle, so the value is recomputed only when the style changes. Any style
        // other than GRID_COMPAT gives 2 columns.
        if (uiState.listStyle == ListStyle.GRID_COMPAT) 3 else 2
    }

    // The MutableState object itself is handed to MilestoneTopAppBarActions so the top bar can
    // open the sheet. Both sheet callbacks set it back to false.
    val showListStyleSheet = remember { mutableStateOf(false) }
    if (showListStyleSheet.value) {
        // Picking a style hides the sheet first and then forwards the choice. Dismissing only
        // hides it and leaves the style unchanged.
        ListStyleSheet(
            style = uiState.listStyle,
            onDismiss = { showListStyleSheet.value = false },
            onClick = {
                showListStyleSheet.value = false
                onClickListStyle(it)
            },
        )
    }
    // Pull-to-refresh shows uiState.isLoading, and its refresh calls onRetry with
    // ResourceType.BOOK whichever page is visible.
    BbScaffold(
        topBar = {
            BbTopAppBar(
                title = stringResource(id = R.string.milestone),
                navigationIcon = BbIcons.menu,
                onNavigationClick = onClickNavigationIcon,
                actions = {
                    with(MilestoneTopAppBarActions(
                        uiState = uiState,
                        onClickStats = onClickStats,
                        onClickShare = onClickShare,
                        showListStyleSheets = showListStyleSheet
                    )) { invoke() }
                }
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { innerPadding ->
        PullRefresh(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            refreshing = uiState.isLoading,
            onRefresh = { onRetry.invoke(ResourceType.BOOK) },
        ) {
            ComposeContent(
                state = uiState,
                maxSpan = maxSpan,
                onClickFilter = onClickFilter,
                onClickItem = onClickItem,
                onRetry = onRetry,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ComposeContent(
    state: MilestoneUiState,
    maxSpan: Int,
    onClickFilter: (ResourceType) -> Unit,
    onClickItem: (UiMilestoneData) -> Unit,
    onRetry: (ResourceType) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered without keys, so the titles are built once. Their order fixes the page indices: 0
    // is books and 1 is videos, matching the page check in the pager below.
    val tabList = remember {
        listOf(
            ResourceType.BOOK.displayName,
            ResourceType.VIDEO.displayName,
        )
    }
    // The page count comes from tabList, so it is 2 here.
    val pagerState = rememberPagerState { tabList.size }
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The selected tab follows pagerState.currentPage, so swiping the pager also moves the tab
        // highlight. The built-in divider is replaced by an empty lambda because HorizontalDivider
        // below draws one instead.
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier,
            edgePadding = 8.dp,
            divider = {},
        ) {
            tabList.forEachIndexed { index, tabTitle ->
                BbTab(
                    selected = pagerState.currentPage == index,
                    text = { Text(tabTitle) },
                    onClick = {
                        coroutineScope.launch {
                            // scrollToPage is a suspend call, so it runs in the remembered
                            // composition scope. It jumps to the page without animating.
                            pagerState.scrollToPage(index)
                        }
                    },
                )
            }
        }

        // zIndex 1f draws the divider above pager content that overlaps it.
        HorizontalDivider(modifier = Modifier
            .fillMaxWidth()
            .zIndex(1f))

        // weight(1f) gives the pager whatever height the Column has left below the tabs and
        // divider.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth().weight(1f)
        ) { page ->
            if (page == 0) {
                // Page 0 gets the book state and callbacks; every other page index falls to the
                // video branch.
                PageContent(
                    modifier = Modifier.fillMaxSize(),
                    maxSpan = maxSpan,
                    loadingState = state.bookLoadingState,
                    items = state.bookItems,
                    isFilter = state.bookIsFilter,
                    onClickItem = onClickItem,
                    onClickFilter = { onClickFilter.invoke(ResourceType.BOOK) },
                    onRetry = { onRetry.invoke(ResourceType.BOOK) },
                )
            } else {
                PageContent(
                    modifier = Modifier.fillMaxSize(),
                    maxSpan = maxSpan,
                    loadingState = state.videoLoadingState,
                    items = state.videoItems,
                    isFilter = state.videoIsFilter,
                    onClickItem = onClickItem,
                    onClickFilter = { onClickFilter.invoke(ResourceType.VIDEO) },
                    onRetry = { onRetry.invoke(ResourceType.VIDEO) },

                    )
            }
        }
    }
}

/**
 * Builds one page's grid in a fixed order: a full-width header, then either an empty cell or an
 * optional error card followed by the items, and finally an end spacer.
 */
@Composable
private fun PageContent(
    modifier: Modifier = Modifier,
    maxSpan: Int,
    loadingState: LoadingState,
    items: List<UiMilestoneData>,
    isFilter: Boolean,
    onClickItem: (UiMilestoneData) -> Unit,
    onClickFilter: () -> Unit,
    onRetry: () -> Unit,
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(maxSpan),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Spans all maxSpan columns, so it sits on its own row. The header's count is items.size,
        // e.g. 5 items shows 5 even while the state is an error.
        item(
            span = { GridItemSpan(maxSpan) },
            key = "header") {
            MilestoneHeader(
                itemCount = items.size,
                onClickFilter = onClickFilter,
                isFilter = isFilter,
            )
        }

        // A successful load with no items adds one blank full-width cell and ends the grid early,
        // so neither the error card nor the end spacer is added. A Loading state with no items
        // falls through and shows only the header.
        if (loadingState is LoadingState.Success && items.isEmpty()) {
            item(span = { GridItemSpan(maxSpan) }, key = "empty_cell") {}
            return@LazyVerticalGrid
        }

        if (loadingState is LoadingState.Error) {
            // Full width and placed before the items, so any items already held stay visible under
            // the error card.
            item(span = { GridItemSpan(maxSpan) }, key = "error_card") {
                MilestonePageContentLoading(loadingState = loadingState, onRetry = onRetry)(this)
            }
        }

        items.forEach {
            // The key joins type and id, so a book and a video that share an id do not collide.
            // Each type/id pair must still be unique within one list, because lazy grid keys have
            // to be unique.
            item(key = "${it.type}_${it.id}") {
                MilestonePageContentItem(maxSpan = maxSpan, ui = it, onClickItem = onClickItem)(this)
            }
        }

        // Skipped for an empty list, so an empty Loading or Error page gets no trailing space.
        if (items.isNotEmpty()) {
            item(span = { GridItemSpan(maxSpan) }, key = "end_spacer") {}
        }
    }
}

@Composable
private fun ListStyleSheet(
    style: ListStyle,
    onDismiss: () -> Unit,
    onClick: (ListStyle) -> Unit,
) {
    // Offers two choices, each reported through onClick. The check mark goes on "3列" only for
    // GRID_COMPAT; any other current style puts it on "2列".
    BbModalBottomSheet(onDismiss = onDismiss) {
        ActionSheetMenuItem(
            text = "2列",
            icon = if (style == ListStyle.GRID_COMPAT) null else BbIcons.check
        ) { onClick(ListStyle.GRID) }
        ActionSheetMenuItem(
            text = "3列",
            icon = if (style == ListStyle.GRID_COMPAT) BbIcons.check else null
        ) { onClick(ListStyle.GRID_COMPAT) }
    }
}
